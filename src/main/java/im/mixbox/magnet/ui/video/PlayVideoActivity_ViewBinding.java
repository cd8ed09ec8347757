/*
 * Binds PlayVideoActivity's five view fields to the views with matching ids under the given root,
 * or under the activity's decor view by default. None of these views has a click handler, so
 * unbind() only nulls the fields, and calling it a second time throws.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.view.RoundProgressBar;

public class PlayVideoActivity_ViewBinding implements Unbinder {
    private PlayVideoActivity target;

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
        this.target = target;

        // The root view is kept as a plain View, so it needs no type check.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", BaseVideoView.class);
        target.mScreenImage = Utils.findRequiredViewAsType(source, R.id.screen_image, "field 'mScreenImage'", ImageView.class);
        target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mRoundProgressBar'", RoundProgressBar.class);
        target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", LocalMediaController.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideoActivity target = this.target;
        // Throws rather than nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mVideoView = null;
        target.mScreenImage = null;
        target.mRoundProgressBar = null;
        target.mMediaController = null;
    }
}
