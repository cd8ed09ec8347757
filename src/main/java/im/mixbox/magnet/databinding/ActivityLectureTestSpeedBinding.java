/*
 * Exposes the ten named children of the lecture speed-test layout, rooted in a
 * PercentRelativeLayout, as typed, non-null fields: a button, image views, text views and two
 * containers. The inflate overloads only produce a root view; bind does the work, looking up each
 * child below that root in declaration order. If every lookup succeeds it returns one holder. At
 * the first miss it stops and throws a NullPointerException with that child's resource name, so no
 * holder exists with unbound views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * The fields do not change after construction; the holder keeps references to the views but does
 * not alter them.
 */
public final class ActivityLectureTestSpeedBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView speedAnimationImageview;

  @NonNull
  public final TextView speedTextview;

  @NonNull
  public final TextView testResult;

  @NonNull
  public final TextView testResultInfo;

  @NonNull
  public final TextView textviewPrompt;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView uploadInfoText;

  /**
   * Parameters follow the declaration order of the fields, which is also the order bind passes
   * them.
   */
  private ActivityLectureTestSpeedBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button actionBtn, @NonNull LinearLayout centerlayout, @NonNull ImageView leftIcon,
      @NonNull ImageView speedAnimationImageview, @NonNull TextView speedTextview,
      @NonNull TextView testResult, @NonNull TextView testResultInfo,
      @NonNull TextView textviewPrompt, @NonNull FrameLayout topContainer,
      @NonNull TextView uploadInfoText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.centerlayout = centerlayout;
    this.leftIcon = leftIcon;
    this.speedAnimationImageview = speedAnimationImageview;
    this.speedTextview = speedTextview;
    this.testResult = testResult;
    this.testResultInfo = testResultInfo;
    this.textviewPrompt = textviewPrompt;
    this.topContainer = topContainer;
    this.uploadInfoText = uploadInfoText;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureTestSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout parameters without adding
    // the view. Adding happens just below and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_test_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureTestSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One id variable is reused across all ten lookups, and its last value is what the error path
    // reports.
    missingId: {
      // The lookup order here, starting with action_btn and ending with upload_info_text, fixes
      // which id is named when several are missing.
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.centerlayout;
      LinearLayout centerlayout = ViewBindings.findChildViewById(rootView, id);
      if (centerlayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.speed_animation_imageview;
      ImageView speedAnimationImageview = ViewBindings.findChildViewById(rootView, id);
      if (speedAnimationImageview == null) {
        break missingId;
      }

      id = R.id.speed_textview;
      TextView speedTextview = ViewBindings.findChildViewById(rootView, id);
      if (speedTextview == null) {
        break missingId;
      }

      id = R.id.test_result;
      TextView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      id = R.id.test_result_info;
      TextView testResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (testResultInfo == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.upload_info_text;
      TextView uploadInfoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfoText == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast requires the root to be a
      // PercentRelativeLayout.
      return new ActivityLectureTestSpeedBinding((PercentRelativeLayout) rootView, actionBtn,
          centerlayout, leftIcon, speedAnimationImageview, speedTextview, testResult,
          testResultInfo, textviewPrompt, topContainer, uploadInfoText);
    }
    // For example, if top_container were absent the message would read "Missing required view with
    // ID: im.mixbox.magnet:id/top_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
