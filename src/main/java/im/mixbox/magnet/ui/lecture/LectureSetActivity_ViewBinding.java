/*
 * Binds the views of LectureSetActivity's layout to its fields and clears them again, as a
 * ButterKnife Unbinder. The one-argument constructor searches under the activity window's decor
 * view. The two-argument one resolves each id with findRequiredViewAsType, which fails when a view
 * is missing or has the wrong type. unbind nulls every bound field and may be called only once.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

public class LectureSetActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private LectureSetActivity target;

    @UiThread
    public LectureSetActivity_ViewBinding(LectureSetActivity target) {
        // Using the decor view as the root lets any view in the activity's window be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LectureSetActivity_ViewBinding(LectureSetActivity target, View source) {
        this.target = target;

        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
        target.complainItem = Utils.findRequiredViewAsType(source, R.id.lecture_complain, "field 'complainItem'", ProfileItemView.class);
        target.noticeItem = Utils.findRequiredViewAsType(source, R.id.lecture_notice, "field 'noticeItem'", ProfileItemView.class);
        target.guestItem = Utils.findRequiredViewAsType(source, R.id.lecture_set_guest, "field 'guestItem'", ProfileItemView.class);
        target.lectureInfoEditItem = Utils.findRequiredViewAsType(source, R.id.lecture_info_edit_item, "field 'lectureInfoEditItem'", ProfileItemView.class);
        target.lectureQualitySetItem = Utils.findRequiredViewAsType(source, R.id.lecture_set_quality, "field 'lectureQualitySetItem'", ProfileItemView.class);
        target.exitItem = Utils.findRequiredViewAsType(source, R.id.exit_item, "field 'exitItem'", TextView.class);
        target.deleteItem = Utils.findRequiredViewAsType(source, R.id.delete_item, "field 'deleteItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LectureSetActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.complainItem = null;
        target.noticeItem = null;
        target.guestItem = null;
        target.lectureInfoEditItem = null;
        target.lectureQualitySetItem = null;
        target.exitItem = null;
        target.deleteItem = null;
    }
}
