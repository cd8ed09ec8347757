/*
 * Fills the six bound view fields of ShareSuccessDialog by looking up each view ID under a source
 * view and casting it to the field's type; a missing or wrongly typed view fails with an error
 * that names the field. unbind clears the fields and can run only once. Without a source view, the
 * dialog window's decor view is searched.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class ShareSuccessDialog_ViewBinding implements Unbinder {
  private ShareSuccessDialog target;

  @UiThread
  public ShareSuccessDialog_ViewBinding(ShareSuccessDialog target) {
    // Uses the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSuccessDialog_ViewBinding(ShareSuccessDialog target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.point_text, "field 'pointText'", TextView.class);
    target.rewardTip = Utils.findRequiredViewAsType(source, R.id.reward_tip, "field 'rewardTip'", TextView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSuccessDialog target = this.target;
    // Repeated unbinding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above catches any second call.
    this.target = null;

    target.closeBtn = null;
    target.pointText = null;
    target.rewardTip = null;
    target.successText = null;
    target.contentLayout = null;
    target.rootView = null;
  }
}
