/*
 * Shows a favorited image scaled to its stored width and height. Tapping the image opens
 * ImageActivity on the same url that was displayed.
 */
package im.mixbox.magnet.view.essencel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.ImageMessageBody;
import im.mixbox.magnet.ui.ImageActivity;

public class EssenceImageMessageCell extends EssenceMessageBaseCell {
  private ImageView imageView;

  public EssenceImageMessageCell(Context context) {
    super(context);
  }

  @Override
  public void bindContentView(FavoriteMessage favoriteMessage) {
    super.bindContentView(favoriteMessage);
    final ImageMessageBody body = ImageMessageBody.parse(favoriteMessage);
    // Non-empty message content is preferred as the image url. When the content is null or empty,
    // the url in the body is used instead.
    String url = TextUtils.isEmpty(favoriteMessage.getContent())
        ? body.url
        : favoriteMessage.getContent();
    MessageImageUtil.INSTANCE.displayImage(
        imageView,
        url,
        body.width,
        body.height
    );
    // A final copy so the anonymous listener can capture the url chosen above.
    final String imageUrl = url;
    imageView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Casts the context to Activity, so the cell must be created with an Activity context.
        ImageActivity.start((Activity) getContext(), imageUrl);
      }
    });
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_image_content);
    // The root of the stub layout is the ImageView itself, so the inflated view is cast directly.
    // A layout with a different root would throw ClassCastException here.
    imageView = (ImageView) stub.inflate();
  }
}
