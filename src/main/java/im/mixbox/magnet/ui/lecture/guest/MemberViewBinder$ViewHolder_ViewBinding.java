/*
 * Fills the four view fields of a member row holder (check box, avatar, name, root layout) by id
 * inside the row view, and nulls them on unbind. A missing or wrongly typed view makes the
 * constructor throw with the field named in the message.
 */
package im.mixbox.magnet.ui.lecture.guest;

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
  private MemberViewBinder.ViewHolder target;

  @UiThread
  public MemberViewBinder$ViewHolder_ViewBinding(MemberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_select_check_btn, "field 'checkBox'", CheckBox.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.id_select_member_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.id_select_member_name, "field 'name'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail on the
    // null check.
    MemberViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.avatar = null;
    target.name = null;
    target.rootLayout = null;
  }
}
