/*
 * Looks up the four row views of MemberViewBinder.ViewHolder by id in the inflated item and stores
 * them in the holder's fields, and unbind clears them again. The constructor must run before the
 * holder is used, and unbind may be called only once.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class MemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private MemberViewBinder.ViewHolder target;

  @UiThread
  public MemberViewBinder$ViewHolder_ViewBinding(MemberViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_select_check_btn, "field 'checkBox'", CheckBox.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.id_select_member_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.id_select_member_name, "field 'name'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberViewBinder.ViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.avatar = null;
    target.name = null;
    target.rootLayout = null;
  }
}
