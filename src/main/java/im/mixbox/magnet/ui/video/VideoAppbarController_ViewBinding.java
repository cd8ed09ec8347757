/*
 * Attaches each annotated view field of VideoAppbarController to the view with the matching id
 * under a source view, and clears them all in unbind. The constructor looks up every field, and
 * the lookup fails with an exception naming the field if an id is missing or has the wrong type.
 * unbind sets every field back to null and can succeed only once per instance.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class VideoAppbarController_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as already cleared.
     */
    private VideoAppbarController target;

    @UiThread
    public VideoAppbarController_ViewBinding(VideoAppbarController target) {
        // The controller serves as its own search root, matching the bind(this, this) call in
        // initView.
        this(target, target);
    }

    @UiThread
    public VideoAppbarController_ViewBinding(VideoAppbarController target, View source) {
        this.target = target;

        // Each required lookup throws rather than leaving a field null, so a successful
        // constructor leaves all nineteen fields set.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.subTitleText = Utils.findRequiredViewAsType(source, R.id.sub_title_text, "field 'subTitleText'", TextView.class);
        target.fullScreenBtn = Utils.findRequiredViewAsType(source, R.id.full_screen_btn, "field 'fullScreenBtn'", ImageView.class);
        target.changeLineBtn = Utils.findRequiredViewAsType(source, R.id.change_line_btn, "field 'changeLineBtn'", ImageView.class);
        target.switchCameraBtn = Utils.findRequiredViewAsType(source, R.id.switch_camera_btn, "field 'switchCameraBtn'", ImageView.class);
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
        target.setBtn = Utils.findRequiredViewAsType(source, R.id.set_btn, "field 'setBtn'", ImageView.class);
        target.pauseContinueBtn = Utils.findRequiredViewAsType(source, R.id.pause_continue_btn, "field 'pauseContinueBtn'", ImageView.class);
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
        target.pptBtn = Utils.findRequiredViewAsType(source, R.id.ppt_btn, "field 'pptBtn'", ImageView.class);
        target.playControllerLayout = Utils.findRequiredViewAsType(source, R.id.play_controller_layout, "field 'playControllerLayout'", ViewGroup.class);
        target.speedTextView = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTextView'", TextView.class);
        target.resolution = Utils.findRequiredViewAsType(source, R.id.resolution, "field 'resolution'", TextView.class);
        target.closeLectureBtn = Utils.findRequiredViewAsType(source, R.id.close_lecture_btn, "field 'closeLectureBtn'", ImageView.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAppbarController target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards, every controller method that touches one of these views works on a null
        // field.
        target.backBtn = null;
        target.titleText = null;
        target.subTitleText = null;
        target.fullScreenBtn = null;
        target.changeLineBtn = null;
        target.switchCameraBtn = null;
        target.shareBtn = null;
        target.setBtn = null;
        target.pauseContinueBtn = null;
        target.currentTime = null;
        target.seekbar = null;
        target.endTime = null;
        target.downloadBtn = null;
        target.pptBtn = null;
        target.playControllerLayout = null;
        target.speedTextView = null;
        target.resolution = null;
        target.closeLectureBtn = null;
        target.moreBtn = null;
    }
}
