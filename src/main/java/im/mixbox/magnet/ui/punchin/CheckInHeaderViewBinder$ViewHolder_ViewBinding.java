/*
 * Fills the seven view fields of the header card's ViewHolder from the inflated item view, and
 * nulls them all on unbind so the holder keeps no view references. Each lookup is required: a
 * missing view, or a view of another class, fails the binding at once.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.CheckInStatusView;

public class CheckInHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CheckInHeaderViewBinder.ViewHolder target;

  @UiThread
  public CheckInHeaderViewBinder$ViewHolder_ViewBinding(CheckInHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id and cast to the given class. The quoted field name appears in the
    // error raised when the view is absent or has the wrong type.
    target.checkInText = Utils.findRequiredViewAsType(source, R.id.check_in_text, "field 'checkInText'", TextView.class);
    target.checkInBtn = Utils.findRequiredViewAsType(source, R.id.check_in_btn, "field 'checkInBtn'", RelativeLayout.class);
    target.retryCheckInBtn = Utils.findRequiredViewAsType(source, R.id.retry_check_in_btn, "field 'retryCheckInBtn'", Button.class);
    target.checkInLabel = Utils.findRequiredViewAsType(source, R.id.my_check_in_label, "field 'checkInLabel'", TextView.class);
    target.checkInStatusView = Utils.findRequiredViewAsType(source, R.id.check_in_status_view, "field 'checkInStatusView'", CheckInStatusView.class);
    target.checkInRankWeek = Utils.findRequiredViewAsType(source, R.id.check_in_rank_week, "field 'checkInRankWeek'", TextView.class);
    target.checkInWeekRankLayout = Utils.findRequiredViewAsType(source, R.id.check_in_week_rank_layout, "field 'checkInWeekRankLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInHeaderViewBinder.ViewHolder target = this.target;
    // Unbinding works only once. The target reference is dropped first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInText = null;
    target.checkInBtn = null;
    target.retryCheckInBtn = null;
    target.checkInLabel = null;
    target.checkInStatusView = null;
    target.checkInRankWeek = null;
    target.checkInWeekRankLayout = null;
  }
}
