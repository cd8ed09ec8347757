/*
 * Fills the header row holder's three text views from its item view and sets them back to null on
 * unbind. Each lookup needs a view with that id that is a TextView; otherwise binding fails with
 * the quoted field name in the message. The holder's constructor calls this, so the fields are set
 * before any bind.
 */
package im.mixbox.magnet.ui.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PointHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PointHeaderViewBinder.ViewHolder target;

  @UiThread
  public PointHeaderViewBinder$ViewHolder_ViewBinding(PointHeaderViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.pointText = Utils.findRequiredViewAsType(source, R.id.point_text_view, "field 'pointText'", TextView.class);
    target.myPointText = Utils.findRequiredViewAsType(source, R.id.my_point_text, "field 'myPointText'", TextView.class);
    target.pointDetail = Utils.findRequiredViewAsType(source, R.id.point_detail, "field 'pointDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHeaderViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointText = null;
    target.myPointText = null;
    target.pointDetail = null;
  }
}
