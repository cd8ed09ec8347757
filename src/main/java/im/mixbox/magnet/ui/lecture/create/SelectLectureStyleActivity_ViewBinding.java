/*
 * Binds the five views of SelectLectureStyleActivity by their ids into its @BindView fields, and
 * sets them back to null on unbind, following the ButterKnife binding pattern. The single-argument
 * constructor searches the window's decor view, so it only works after setContentView. onCreate
 * calls setContentView before ButterKnife.bind.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class SelectLectureStyleActivity_ViewBinding implements Unbinder {
    private SelectLectureStyleActivity target;

    @UiThread
    public SelectLectureStyleActivity_ViewBinding(SelectLectureStyleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLectureStyleActivity_ViewBinding(SelectLectureStyleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view has this id or when the view is of another
        // type; the quoted field name appears in that error message.
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBar.class);
        target.mVideoImgLayout = Utils.findRequiredViewAsType(source, R.id.video_img_layout, "field 'mVideoImgLayout'", FrameLayout.class);
        target.mVideoBtn = Utils.findRequiredViewAsType(source, R.id.video_btn, "field 'mVideoBtn'", TextView.class);
        target.mAudioImgLayout = Utils.findRequiredViewAsType(source, R.id.audio_img_layout, "field 'mAudioImgLayout'", FrameLayout.class);
        target.mAudioBtn = Utils.findRequiredViewAsType(source, R.id.audio_btn, "field 'mAudioBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLectureStyleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of quietly clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppbar = null;
        target.mVideoImgLayout = null;
        target.mVideoBtn = null;
        target.mAudioImgLayout = null;
        target.mAudioBtn = null;
    }
}
