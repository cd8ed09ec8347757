/*
 * Connects LandscapeVideoActivity's three annotated view fields to views found by ID and clears
 * them again on unbind.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;

public class LandscapeVideoActivity_ViewBinding implements Unbinder {
  private LandscapeVideoActivity target;

  @UiThread
  public LandscapeVideoActivity_ViewBinding(LandscapeVideoActivity target) {
    // By default, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandscapeVideoActivity_ViewBinding(LandscapeVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not of the given type, so
    // a layout mismatch fails here rather than later.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", BaseVideoView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", ExoMediaController.class);
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeVideoActivity target = this.target;
    // A second unbind throws. Nulling target first ensures the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.mMediaController = null;
    target.mVideoContainer = null;
  }
}
