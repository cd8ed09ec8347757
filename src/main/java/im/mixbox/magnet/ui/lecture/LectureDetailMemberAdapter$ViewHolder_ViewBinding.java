/*
 * Assigns a member row holder's avatar image field from its row view and clears it on unbind. Each
 * holder instance gets its own binding, which can be unbound only once.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureDetailMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LectureDetailMemberAdapter.ViewHolder target;

  @UiThread
  public LectureDetailMemberAdapter$ViewHolder_ViewBinding(LectureDetailMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDetailMemberAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAvatar = null;
  }
}
