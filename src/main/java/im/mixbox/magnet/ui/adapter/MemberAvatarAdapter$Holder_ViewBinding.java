/*
 * Fills the single avatar field of a MemberAvatarAdapter.Holder from an inflated item view, and
 * clears it on unbind.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class MemberAvatarAdapter$Holder_ViewBinding implements Unbinder {
  private MemberAvatarAdapter.Holder target;

  @UiThread
  public MemberAvatarAdapter$Holder_ViewBinding(MemberAvatarAdapter.Holder target, View source) {
    this.target = target;

    // Throws if member_avatar is missing under source or is not an ImageView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.member_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAvatarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so calling unbind twice throws at the check above.
    this.target = null;

    target.avatar = null;
  }
}
