/*
 * Looks up the avatar and name views of the single-chat row holder by id when ButterKnife.bind
 * runs in its constructor, and nulls both on unbind. Only these two fields are bound; the
 * single-chat row uses no other view by id.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class GlobalSearchAdapter$SingleChatViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.SingleChatViewHolder target;

  @UiThread
  public GlobalSearchAdapter$SingleChatViewHolder_ViewBinding(
      GlobalSearchAdapter.SingleChatViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_search_single_chat, or the lookup throws an
    // IllegalStateException naming the field.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.SingleChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, unbind cannot run again without hitting the guard.
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewName = null;
  }
}
