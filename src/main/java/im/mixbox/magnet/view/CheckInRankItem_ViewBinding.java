/*
 * Connects the five view fields of a CheckInRankItem to their child views by resource id and sets
 * them back to null on unbind. Every lookup is required and checked against the expected class.
 * The one-argument constructor searches the item's own tree, and a second unbind throws.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CheckInRankItem_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what blocks a repeated unbind.
   */
  private CheckInRankItem target;

  @UiThread
  public CheckInRankItem_ViewBinding(CheckInRankItem target) {
    this(target, target);
  }

  @UiThread
  public CheckInRankItem_ViewBinding(CheckInRankItem target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.checkInDetail = Utils.findRequiredViewAsType(source, R.id.check_in_days, "field 'checkInDetail'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInRankItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding counts as spent before any field is released.
    this.target = null;

    target.rank = null;
    target.avatar = null;
    target.nickName = null;
    target.checkInDetail = null;
    target.leftLayout = null;
  }
}
