/*
 * Binds the fragment's single image view by id from the given root and clears it on unbind; a
 * second unbind throws. The lookup fails with an error naming the field if the view is absent or
 * is not an ImageView.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PPTFragment_ViewBinding implements Unbinder {
  private PPTFragment target;

  @UiThread
  public PPTFragment_ViewBinding(PPTFragment target, View source) {
    this.target = target;

    target.pptImageView = Utils.findRequiredViewAsType(source, R.id.fragment_ppt_draweeview, "field 'pptImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptImageView = null;
  }
}
