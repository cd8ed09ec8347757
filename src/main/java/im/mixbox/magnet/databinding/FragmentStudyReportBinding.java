/*
 * Binds the study-report layout, rooted in a ConstraintLayout, to typed references for eighteen
 * child views: three images, a button, three nested ConstraintLayout containers and eleven text
 * views. Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind. bind looks up every child by ID in a fixed order and stops at the first
 * one it cannot find, so the private constructor only ever receives a full set of views. Fields
 * are final and public, so callers read the views directly after binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentStudyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView course;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView duration;

  /**
   * Containers like this one are looked up by ID just like the leaf views, and any of their
   * descendants that have fields here are reachable directly through those fields.
   */
  @NonNull
  public final ConstraintLayout generateLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView lecture;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView saveImgBtn;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView studyDesc;

  @NonNull
  public final TextView totalStudyTip;

  @NonNull
  public final TextView wechatFriendBtn;

  @NonNull
  public final TextView wechatMomentBtn;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind. Eleven of them share
   * the type TextView, so swapping two of those arguments would still compile but would store
   * views in the wrong fields.
   */
  private FragmentStudyReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView backImage, @NonNull Button cancelBtn, @NonNull TextView course,
      @NonNull TextView days, @NonNull TextView duration,
      @NonNull ConstraintLayout generateLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView lecture, @NonNull TextView moreBtn, @NonNull TextView name,
      @NonNull ImageView qrCode, @NonNull TextView saveImgBtn,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView studyDesc,
      @NonNull TextView totalStudyTip, @NonNull TextView wechatFriendBtn,
      @NonNull TextView wechatMomentBtn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backImage = backImage;
    this.cancelBtn = cancelBtn;
    this.course = course;
    this.days = days;
    this.duration = duration;
    this.generateLayout = generateLayout;
    this.infoLayout = infoLayout;
    this.lecture = lecture;
    this.moreBtn = moreBtn;
    this.name = name;
    this.qrCode = qrCode;
    this.saveImgBtn = saveImgBtn;
    this.shareLayout = shareLayout;
    this.studyDesc = studyDesc;
    this.totalStudyTip = totalStudyTip;
    this.wechatFriendBtn = wechatFriendBtn;
    this.wechatMomentBtn = wechatMomentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters, while false keeps it from
    // attaching; the attach is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The eighteen lookups run in the order below, and the first null ends the block. If several
    // views are missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.course;
      TextView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.generateLayout;
      // The found view is cast to ConstraintLayout on assignment, so a view of another class under
      // this ID throws ClassCastException rather than the missing-view exception.
      ConstraintLayout generateLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lecture;
      TextView lecture = ViewBindings.findChildViewById(rootView, id);
      if (lecture == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.saveImgBtn;
      TextView saveImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImgBtn == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.studyDesc;
      TextView studyDesc = ViewBindings.findChildViewById(rootView, id);
      if (studyDesc == null) {
        break missingId;
      }

      id = R.id.totalStudyTip;
      TextView totalStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTip == null) {
        break missingId;
      }

      id = R.id.wechatFriendBtn;
      TextView wechatFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriendBtn == null) {
        break missingId;
      }

      id = R.id.wechatMomentBtn;
      TextView wechatMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatMomentBtn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have found a view; the cast also requires the
      // layout root itself to be a ConstraintLayout.
      return new FragmentStudyReportBinding((ConstraintLayout) rootView, avatar, backImage,
          cancelBtn, course, days, duration, generateLayout, infoLayout, lecture, moreBtn, name,
          qrCode, saveImgBtn, shareLayout, studyDesc, totalStudyTip, wechatFriendBtn,
          wechatMomentBtn);
    }
    // For example, if every view up to qrCode is found but saveImgBtn is not, id holds
    // R.id.saveImgBtn here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
