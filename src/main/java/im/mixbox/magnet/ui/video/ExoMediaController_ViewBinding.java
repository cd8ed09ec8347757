/*
 * Connects each @BindView field of ExoMediaController to its child view, and clears those fields
 * again on unbind. The two-argument constructor looks up every id in source and assigns the typed
 * view to target. The controller's init passes itself as both arguments through ButterKnife.bind
 * after inflating its layout, so every id here must exist in that layout. unbind nulls all the
 * fields and may run only once.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class ExoMediaController_ViewBinding implements Unbinder {
  private ExoMediaController target;

  @UiThread
  public ExoMediaController_ViewBinding(ExoMediaController target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public ExoMediaController_ViewBinding(ExoMediaController target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description string, when the id is missing or
    // the view has another type, so a layout change that drops or retypes one of these views
    // breaks construction.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.sub_title_text, "field 'subTitleText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightIcon2 = Utils.findRequiredViewAsType(source, R.id.right_icon2, "field 'rightIcon2'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", RelativeLayout.class);
    target.textviewPrompt = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'textviewPrompt'", TextView.class);
    target.pauseContinueBtn = Utils.findRequiredViewAsType(source, R.id.pause_continue_btn, "field 'pauseContinueBtn'", ImageView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    // The seekbar id fills progressBar; field names and ids do not have to match.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'progressBar'", SeekBar.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.fullScreenBtn = Utils.findRequiredViewAsType(source, R.id.full_screen_btn, "field 'fullScreenBtn'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
    target.resolution = Utils.findRequiredViewAsType(source, R.id.resolution, "field 'resolution'", TextView.class);
    // play_error_view must be a PlayErrorView, the type on which the controller calls
    // updateErrorInfo and setRetryListener.
    target.playErrorView = Utils.findRequiredViewAsType(source, R.id.play_error_view, "field 'playErrorView'", PlayErrorView.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", ViewGroup.class);
    target.landscapeControlLayout = Utils.findRequiredViewAsType(source, R.id.landscape_control_layout, "field 'landscapeControlLayout'", ViewGroup.class);
    target.landscapeSeekbar = Utils.findRequiredViewAsType(source, R.id.landscape_seekbar, "field 'landscapeSeekbar'", SeekBar.class);
    target.landscapePlayBtn = Utils.findRequiredViewAsType(source, R.id.landscape_play_btn, "field 'landscapePlayBtn'", ImageView.class);
    target.landscapeTime = Utils.findRequiredViewAsType(source, R.id.landscape_time, "field 'landscapeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoMediaController target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used before the fields are released.
    this.target = null;

    // Releases every bound view; controller methods that touch these fields after unbind would
    // find null.
    target.leftIcon = null;
    target.titleText = null;
    target.subTitleText = null;
    target.rightIcon = null;
    target.rightIcon2 = null;
    target.topContainer = null;
    target.textviewPrompt = null;
    target.pauseContinueBtn = null;
    target.currentTime = null;
    target.progressBar = null;
    target.endTime = null;
    target.fullScreenBtn = null;
    target.loadingView = null;
    target.resolution = null;
    target.playErrorView = null;
    target.controlLayout = null;
    target.landscapeControlLayout = null;
    target.landscapeSeekbar = null;
    target.landscapePlayBtn = null;
    target.landscapeTime = null;
  }
}
