/*
 * Binds the four child views of a friend-group row into an
 * AddFriendConversationAdapter.ViewHolder's fields, and clears them later. The constructor looks
 * up each view by id in the row and casts it, so the fields are usable only after construction.
 * unbind releases the references and refuses a second call.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class AddFriendConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddFriendConversationAdapter.ViewHolder target;

  @UiThread
  public AddFriendConversationAdapter$ViewHolder_ViewBinding(AddFriendConversationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that id or the view is not
    // of the requested class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.conversation_avatar, "field 'leftImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.conversation_name, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.conversation_num, "field 'rightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendConversationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding may be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means this binding no longer keeps the holder reachable
    // once unbound.
    this.target = null;

    target.checkBox = null;
    target.leftImg = null;
    target.title = null;
    target.rightText = null;
  }
}
