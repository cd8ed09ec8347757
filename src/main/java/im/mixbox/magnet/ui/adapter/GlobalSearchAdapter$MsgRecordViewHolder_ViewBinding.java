/*
 * Fills the avatar, name and message fields of the message-record row holder from the inflated
 * item_message_record row, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * creates this binding; unbind may run once.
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

public class GlobalSearchAdapter$MsgRecordViewHolder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.MsgRecordViewHolder target;

  @UiThread
  public GlobalSearchAdapter$MsgRecordViewHolder_ViewBinding(
      GlobalSearchAdapter.MsgRecordViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw an IllegalStateException
    // that names the quoted field.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textview_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.MsgRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns any repeated unbind into the exception above rather than a
    // silent second clear.
    this.target = null;

    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewMessage = null;
  }
}
