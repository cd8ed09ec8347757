/*
 * Shows a favorited text message in a link-aware text view. A long press on the bubble opens a
 * one-item dialog that copies the text.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.view.LinkTextView;

public class EssenceTextMessageCell extends EssenceMessageBaseCell
    implements View.OnLongClickListener {
  LinkTextView contentText;

  public EssenceTextMessageCell(Context context) {
    super(context);
  }

  @Override
  public void bindContentView(final FavoriteMessage favoriteMessage) {
    super.bindContentView(favoriteMessage);
    contentText.setText(favoriteMessage.getContent());
    // The cell is its own long-click listener, and this is set again on every bind.
    contentView.setOnLongClickListener(this);
  }

  @Override
  public boolean onLongClick(View view) {
    new MaterialDialog.Builder(getContext())
        .items(getContext().getString(R.string.copy))
        .itemsCallback(new MaterialDialog.ListCallback() {

          @Override
          public void onSelection(
              MaterialDialog dialog, View view, int which, CharSequence text
          ) {
            // The dialog has only the copy item, so index 0 is the only selection. The text is
            // read from the view when the item is chosen, so it is whatever is currently
            // displayed.
            if (which == 0) {
              IMHelper.copyText(contentText.getText().toString());
            }
          }
        }).show();
    // Returning false reports the long click as not consumed, even though the dialog has already
    // been shown.
    return false;
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_text_content_left_white);
    contentView = stub.inflate();
    contentText = contentView.findViewById(R.id.content_text);
  }
}
