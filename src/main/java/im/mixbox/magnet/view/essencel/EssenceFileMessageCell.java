/*
 * Shows a favorited file message as its name, a type icon and a formatted size. A tap opens
 * FileDetailActivity with the body parsed from the favorite's extra_data during that same bind.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.ui.FileDetailActivity;
import im.mixbox.magnet.util.FileUtils;

public class EssenceFileMessageCell extends EssenceMessageBaseCell {
  private TextView fileNameText;
  private ImageView fileIconView;
  private TextView fileLengthText;

  public EssenceFileMessageCell(Context context) {
    super(context);
  }

  @Override
  public void bindContentView(FavoriteMessage message) {
    super.bindContentView(message);
    FileMessageBody body = FileMessageBody.parse(message.extra_data);
    fileNameText.setText(body.name);
    // FileUtils maps the body's type to the icon resource.
    fileIconView.setImageResource(FileUtils.getFileIconRes(body.type));
    fileLengthText.setText(FileUtils.formatFileLength(body.file_length));
    // The listener captures the body from this bind, so the detail screen gets the same data the
    // row shows.
    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getContext().startActivity(
            FileDetailActivity.getStartIntent(body)
        );
      }
    });
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_file_content);
    contentView = stub.inflate();
    // Always uses the left white bubble, whatever the sender.
    contentView.setBackgroundResource(R.drawable.bg_message_left_white);
    fileNameText = contentView.findViewById(R.id.file_name);
    fileIconView = contentView.findViewById(R.id.file_icon);
    fileLengthText = contentView.findViewById(R.id.file_length);
  }
}
