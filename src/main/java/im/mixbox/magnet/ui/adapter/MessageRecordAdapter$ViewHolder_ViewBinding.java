/*
 * Fills the four view fields of a MessageRecordAdapter.ViewHolder from a message row (avatar,
 * name, message text and time) and clears them on unbind. The constructor runs when the holder
 * calls ButterKnife.bind, and unbind may be called only once.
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

public class MessageRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a second call is caught.
   */
  private MessageRecordAdapter.ViewHolder target;

  @UiThread
  public MessageRecordAdapter$ViewHolder_ViewBinding(MessageRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it; an absent id or a wrong type
    // throws, naming the quoted field.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'textViewMessage'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws rather than clearing twice.
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewMessage = null;
    target.messageTime = null;
  }
}
