/*
 * Binds the app bar, the two fee input views and the visibility switch of
 * SetLectureEntryFeeActivity by their ids into its fields, and sets them back to null on unbind.
 * The single-argument constructor searches the window's decor view, so it only works after
 * setContentView, which initViews calls before these views are used.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

public class SetLectureEntryFeeActivity_ViewBinding implements Unbinder {
    private SetLectureEntryFeeActivity target;

    @UiThread
    public SetLectureEntryFeeActivity_ViewBinding(SetLectureEntryFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetLectureEntryFeeActivity_ViewBinding(SetLectureEntryFeeActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type; the quoted field
        // name is used in that error message.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
        target.communityInnerCharge = Utils.findRequiredViewAsType(source, R.id.community_inner_charge, "field 'communityInnerCharge'", LectureChargeInputView.class);
        target.communityOuterCharge = Utils.findRequiredViewAsType(source, R.id.community_outer_charge, "field 'communityOuterCharge'", LectureChargeInputView.class);
        target.switchVisibility = Utils.findRequiredViewAsType(source, R.id.switch_visibility, "field 'switchVisibility'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetLectureEntryFeeActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.communityInnerCharge = null;
        target.communityOuterCharge = null;
        target.switchVisibility = null;
    }
}
