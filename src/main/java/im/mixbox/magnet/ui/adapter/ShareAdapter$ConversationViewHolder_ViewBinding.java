/*
 * Connects the three views of a conversation row in the share list to the holder's fields, and
 * clears them again on unbind. The constructor looks up each view by id in the row's root view and
 * casts it to the field's type. unbind drops the holder reference and nulls the same fields, so it
 * can succeed only once.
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
import im.mixbox.magnet.ui.adapter.ShareAdapter.ConversationViewHolder;

public class ShareAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationViewHolder target;

  @UiThread
  public ShareAdapter$ConversationViewHolder_ViewBinding(ConversationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up as soon as the holder is
    // built.
    target.imageViewConversationAvatar = Utils.findRequiredViewAsType(source, R.id.conversation_avatar, "field 'imageViewConversationAvatar'", ImageView.class);
    target.textViewConversationName = Utils.findRequiredViewAsType(source, R.id.conversation_name, "field 'textViewConversationName'", TextView.class);
    target.textViewConversationNum = Utils.findRequiredViewAsType(source, R.id.conversation_num, "field 'textViewConversationNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewConversationAvatar = null;
    target.textViewConversationName = null;
    target.textViewConversationNum = null;
  }
}
