/*
 * Fills the three view fields of a GroupOrLectureAdapter.ViewHolder from an inflated row and
 * clears them again on unbind. The constructor runs when ButterKnife.bind is called on the holder,
 * and unbind is meant to run at most once after it.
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

public class GroupOrLectureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a second unbind can be detected.
   */
  private GroupOrLectureAdapter.ViewHolder target;

  @UiThread
  public GroupOrLectureAdapter$ViewHolder_ViewBinding(GroupOrLectureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id under source and casts it to the given class; a missing id or a view
    // of another type throws, and the quoted field name is used in that error message.
    target.conversationAvatar = Utils.findRequiredViewAsType(source, R.id.conversation_avatar, "field 'conversationAvatar'", ImageView.class);
    target.conversationName = Utils.findRequiredViewAsType(source, R.id.conversation_name, "field 'conversationName'", TextView.class);
    target.conversationNum = Utils.findRequiredViewAsType(source, R.id.conversation_num, "field 'conversationNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrLectureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above instead of
    // running twice.
    this.target = null;

    target.conversationAvatar = null;
    target.conversationName = null;
    target.conversationNum = null;
  }
}
