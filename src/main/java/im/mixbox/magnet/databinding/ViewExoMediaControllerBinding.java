/*
 * Binds the twenty child views of R.layout.view_exo_media_controller to typed fields after
 * inflating that layout into a parent. The children include two seek bars, several text and image
 * views and a PlayErrorView. inflate attaches the layout to the given parent and passes that
 * parent to bind, where it becomes the binding's root. bind fetches each child by id in
 * alphabetical id order and throws, naming the first one that is absent. A binding therefore
 * either has every field set or is never created, and its fields do not change after construction.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.video.PlayErrorView;

public final class ViewExoMediaControllerBinding implements ViewBinding {
  /**
   * The view passed to bind; through inflate this is the caller's parent, so getRoot returns that
   * parent rather than a view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ConstraintLayout landscapeControlLayout;

  @NonNull
  public final ImageView landscapePlayBtn;

  @NonNull
  public final SeekBar landscapeSeekbar;

  @NonNull
  public final TextView landscapeTime;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView pauseContinueBtn;

  @NonNull
  public final PlayErrorView playErrorView;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  /**
   * Found under its own id, separate from landscapeSeekbar, so the binding holds two distinct
   * SeekBar instances.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textviewPrompt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Private, so bind is the only creator. The argument order must match the call at the end of
   * bind. Many parameters share a type (seven TextViews, six ImageViews), so a swapped argument
   * would still compile.
   */
  private ViewExoMediaControllerBinding(@NonNull View rootView,
      @NonNull LinearLayout controlLayout, @NonNull TextView currentTime,
      @NonNull TextView endTime, @NonNull ImageView fullScreenBtn,
      @NonNull ConstraintLayout landscapeControlLayout, @NonNull ImageView landscapePlayBtn,
      @NonNull SeekBar landscapeSeekbar, @NonNull TextView landscapeTime,
      @NonNull ImageView leftIcon, @NonNull LinearLayout loadingView,
      @NonNull ImageView pauseContinueBtn, @NonNull PlayErrorView playErrorView,
      @NonNull TextView resolution, @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull SeekBar seekbar, @NonNull TextView subTitleText, @NonNull TextView textviewPrompt,
      @NonNull TextView titleText, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fullScreenBtn = fullScreenBtn;
    this.landscapeControlLayout = landscapeControlLayout;
    this.landscapePlayBtn = landscapePlayBtn;
    this.landscapeSeekbar = landscapeSeekbar;
    this.landscapeTime = landscapeTime;
    this.leftIcon = leftIcon;
    this.loadingView = loadingView;
    this.pauseContinueBtn = pauseContinueBtn;
    this.playErrorView = playErrorView;
    this.resolution = resolution;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.seekbar = seekbar;
    this.subTitleText = subTitleText;
    this.textviewPrompt = textviewPrompt;
    this.titleText = titleText;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate needs a real parent because the two-argument call attaches the layout's views to it;
    // a null parent is rejected here with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_exo_media_controller, parent);
    // The inflate call's return value is ignored and parent is searched instead, so the returned
    // binding's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewExoMediaControllerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each step stores the id before the lookup, and a failed lookup breaks past the return, so id
    // still holds the view that failed. For example, if both seekbar and titleText were absent,
    // seekbar is checked first and is the one reported.
    missingId: {
      id = R.id.control_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // child with this id but of another type ends in a ClassCastException rather than the
      // missing-view message.
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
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

      id = R.id.landscape_control_layout;
      ConstraintLayout landscapeControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeControlLayout == null) {
        break missingId;
      }

      id = R.id.landscape_play_btn;
      ImageView landscapePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapePlayBtn == null) {
        break missingId;
      }

      id = R.id.landscape_seekbar;
      SeekBar landscapeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (landscapeSeekbar == null) {
        break missingId;
      }

      id = R.id.landscape_time;
      TextView landscapeTime = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTime == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pause_continue_btn;
      ImageView pauseContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueBtn == null) {
        break missingId;
      }

      id = R.id.play_error_view;
      PlayErrorView playErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playErrorView == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null, so every field of the new binding
      // is set.
      return new ViewExoMediaControllerBinding(rootView, controlLayout, currentTime, endTime,
          fullScreenBtn, landscapeControlLayout, landscapePlayBtn, landscapeSeekbar, landscapeTime,
          leftIcon, loadingView, pauseContinueBtn, playErrorView, resolution, rightIcon, rightIcon2,
          seekbar, subTitleText, textviewPrompt, titleText, topContainer);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
