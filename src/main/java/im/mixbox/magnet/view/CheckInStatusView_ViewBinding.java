/*
 * Connects the seven weekday label fields of a CheckInStatusView to their views by resource id and
 * sets them back to null on unbind. Every lookup is required and cast-checked as TextView, so a
 * missing or mistyped label fails at construction. The one-argument constructor looks up the
 * labels in the target's own view tree.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CheckInStatusView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind call throw.
   */
  private CheckInStatusView target;

  @UiThread
  public CheckInStatusView_ViewBinding(CheckInStatusView target) {
    this(target, target);
  }

  @UiThread
  public CheckInStatusView_ViewBinding(CheckInStatusView target, View source) {
    this.target = target;

    // The field name mondayViwe is used exactly as declared on the target.
    target.mondayViwe = Utils.findRequiredViewAsType(source, R.id.week_mon, "field 'mondayViwe'", TextView.class);
    target.tuesdayView = Utils.findRequiredViewAsType(source, R.id.week_tue, "field 'tuesdayView'", TextView.class);
    target.wednesdayView = Utils.findRequiredViewAsType(source, R.id.week_wed, "field 'wednesdayView'", TextView.class);
    target.thursdayView = Utils.findRequiredViewAsType(source, R.id.week_thurs, "field 'thursdayView'", TextView.class);
    target.fridayView = Utils.findRequiredViewAsType(source, R.id.week_fri, "field 'fridayView'", TextView.class);
    target.saturdayView = Utils.findRequiredViewAsType(source, R.id.week_sat, "field 'saturdayView'", TextView.class);
    target.sundayView = Utils.findRequiredViewAsType(source, R.id.week_sun, "field 'sundayView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields so that the binding is marked spent first.
    this.target = null;

    target.mondayViwe = null;
    target.tuesdayView = null;
    target.wednesdayView = null;
    target.thursdayView = null;
    target.fridayView = null;
    target.saturdayView = null;
    target.sundayView = null;
  }
}
