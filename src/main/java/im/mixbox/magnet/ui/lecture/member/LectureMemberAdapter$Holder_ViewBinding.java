/*
 * Binds the five views of a member row to LectureMemberAdapter.Holder from the inflated item view.
 * On unbind it nulls them, so the holder keeps no references to them.
 */
package im.mixbox.magnet.ui.lecture.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureMemberAdapter$Holder_ViewBinding implements Unbinder {
  private LectureMemberAdapter.Holder target;

  @UiThread
  public LectureMemberAdapter$Holder_ViewBinding(LectureMemberAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.genderIv = Utils.findRequiredViewAsType(source, R.id.gender, "field 'genderIv'", ImageView.class);
    target.selfInfo = Utils.findRequiredViewAsType(source, R.id.selfinfo, "field 'selfInfo'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureMemberAdapter.Holder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
    target.genderIv = null;
    target.selfInfo = null;
    target.role = null;
  }
}
