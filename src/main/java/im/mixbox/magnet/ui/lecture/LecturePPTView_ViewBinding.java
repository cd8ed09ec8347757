/*
 * Finds the view pager in the inflated layout, assigns it to LecturePPTView's pptViewPager, and
 * clears that field again on unbind.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;

public class LecturePPTView_ViewBinding implements Unbinder {
    private LecturePPTView target;

    @UiThread
    public LecturePPTView_ViewBinding(LecturePPTView target) {
        // Uses the view itself as the root in which its child views are looked up.
        this(target, target);
    }

    @UiThread
    public LecturePPTView_ViewBinding(LecturePPTView target, View source) {
        this.target = target;

        target.pptViewPager = Utils.findRequiredViewAsType(source, R.id.view_lecture_ppt_viewpager, "field 'pptViewPager'", NonSlipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LecturePPTView target = this.target;
        // A second unbind call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pptViewPager = null;
    }
}
