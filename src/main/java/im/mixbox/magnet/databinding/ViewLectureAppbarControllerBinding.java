/*
 * Binds the app-bar controller layout, which is inflated straight into a caller-supplied parent,
 * so that parent becomes the binding's root. inflate adds the layout's views to the parent and
 * then calls bind on it. bind resolves twenty child views by id in a fixed order. The first lookup
 * that returns null stops the chain and becomes a NullPointerException naming that id. Otherwise
 * every field is set once through the private constructor.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * ViewBinding for R.layout.view_lecture_appbar_controller
 */
public final class ViewLectureAppbarControllerBinding implements ViewBinding {
  /**
   * After inflate this is the parent container itself, not a view this layout created. When bind
   * is called directly, it is whatever view was passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView changeLineBtn;

  @NonNull
  public final ImageView closeLectureBtn;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView pauseContinueBtn;

  @NonNull
  public final LinearLayout playControllerLayout;

  @NonNull
  public final ImageView pptBtn;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ImageView switchCameraBtn;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ViewLectureAppbarControllerBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView changeLineBtn, @NonNull ImageView closeLectureBtn,
      @NonNull TextView currentTime, @NonNull ImageView downloadBtn, @NonNull TextView endTime,
      @NonNull ImageView fullScreenBtn, @NonNull ImageView moreBtn,
      @NonNull ImageView pauseContinueBtn, @NonNull LinearLayout playControllerLayout,
      @NonNull ImageView pptBtn, @NonNull TextView resolution, @NonNull SeekBar seekbar,
      @NonNull ImageView setBtn, @NonNull ImageView shareBtn, @NonNull TextView speedTv,
      @NonNull TextView subTitleText, @NonNull ImageView switchCameraBtn,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeLineBtn = changeLineBtn;
    this.closeLectureBtn = closeLectureBtn;
    this.currentTime = currentTime;
    this.downloadBtn = downloadBtn;
    this.endTime = endTime;
    this.fullScreenBtn = fullScreenBtn;
    this.moreBtn = moreBtn;
    this.pauseContinueBtn = pauseContinueBtn;
    this.playControllerLayout = playControllerLayout;
    this.pptBtn = pptBtn;
    this.resolution = resolution;
    this.seekbar = seekbar;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
    this.speedTv = speedTv;
    this.subTitleText = subTitleText;
    this.switchCameraBtn = switchCameraBtn;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate this returns the host container, which may also hold children
    // that have nothing to do with this layout.
    return rootView;
  }

  @NonNull
  public static ViewLectureAppbarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. This check fails fast with the message "parent"
    // before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why parent is
    // required, and why this class has no inflate overload without one.
    inflater.inflate(R.layout.view_lecture_appbar_controller, parent);
    // When attaching, the inflater returns parent itself, so binding parent searches the views
    // just added along with any it already held.
    return bind(parent);
  }

  /**
   * Can also bind any already inflated view that contains these ids; it inflates nothing itself.
   */
  @NonNull
  public static ViewLectureAppbarControllerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run from back_btn to title_text. If several children are absent, only the first in
    // this order is reported.
    missingId: {
      // id is reassigned before each lookup, so on a break it identifies exactly the child that
      // was not found.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.change_line_btn;
      ImageView changeLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLineBtn == null) {
        break missingId;
      }

      id = R.id.close_lecture_btn;
      ImageView closeLectureBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeLectureBtn == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pause_continue_btn;
      ImageView pauseContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueBtn == null) {
        break missingId;
      }

      id = R.id.play_controller_layout;
      // The lookup's return type is inferred from this variable. A child with the right id but a
      // different class therefore fails here with ClassCastException rather than with the
      // missing-view message.
      LinearLayout playControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControllerLayout == null) {
        break missingId;
      }

      id = R.id.ppt_btn;
      ImageView pptBtn = ViewBindings.findChildViewById(rootView, id);
      if (pptBtn == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.switch_camera_btn;
      ImageView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups succeeded, so every public field of the result
      // is non-null.
      return new ViewLectureAppbarControllerBinding(rootView, backBtn, changeLineBtn,
          closeLectureBtn, currentTime, downloadBtn, endTime, fullScreenBtn, moreBtn,
          pauseContinueBtn, playControllerLayout, pptBtn, resolution, seekbar, setBtn, shareBtn,
          speedTv, subTitleText, switchCameraBtn, titleContainer, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so a failure at the
    // seekbar step names the seekbar id. It throws Resources.NotFoundException if those resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
