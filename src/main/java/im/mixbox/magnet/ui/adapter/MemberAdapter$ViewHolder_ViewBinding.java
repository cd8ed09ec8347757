/*
 * Fills the five view fields of a MemberAdapter.ViewHolder from a member row and clears them on
 * unbind. The constructor runs when ButterKnife.bind is called from the holder's constructor, and
 * unbind is valid only once after that.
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

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a repeated unbind is detected.
   */
  private MemberAdapter.ViewHolder target;

  @UiThread
  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it; a missing id or a wrong view
    // type throws, naming the quoted field.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatar'", ImageView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGender'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mName'", TextView.class);
    target.selfIntro = Utils.findRequiredViewAsType(source, R.id.selfinfo, "field 'selfIntro'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the null check instead of clearing again.
    this.target = null;

    target.mAvatar = null;
    target.mGender = null;
    target.mName = null;
    target.selfIntro = null;
    target.role = null;
  }
}
