/*
 * Fills the record row holder's reason, time and point-count text views from its item view and
 * sets them back to null on unbind. Every lookup requires a TextView with that id, and the quoted
 * field name shows up in the failure message. The holder's constructor calls this.
 */
package im.mixbox.magnet.ui.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PointRecordViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PointRecordViewBinder.ViewHolder target;

  @UiThread
  public PointRecordViewBinder$ViewHolder_ViewBinding(PointRecordViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time'", TextView.class);
    target.pointCount = Utils.findRequiredViewAsType(source, R.id.point_count, "field 'pointCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRecordViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here, which is why a repeated unbind throws above.
    this.target = null;

    target.reasonText = null;
    target.time = null;
    target.pointCount = null;
  }
}
