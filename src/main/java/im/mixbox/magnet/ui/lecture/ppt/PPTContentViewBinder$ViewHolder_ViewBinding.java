/*
 * Finds the order number, slide image and delete button inside one content row's view by id and
 * stores them on its ViewHolder; unbind nulls them. Each lookup requires the view to exist with
 * the stated type, and otherwise fails with an error naming the field.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PPTContentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PPTContentViewBinder.ViewHolder target;

  @UiThread
  public PPTContentViewBinder$ViewHolder_ViewBinding(PPTContentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.pptImage = Utils.findRequiredViewAsType(source, R.id.ppt_image, "field 'pptImage'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPTContentViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNum = null;
    target.pptImage = null;
    target.deleteBtn = null;
  }
}
