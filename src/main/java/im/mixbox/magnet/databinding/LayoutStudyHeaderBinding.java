/*
 * Gives typed, non-null access to the fourteen child views of the study header layout, whose root
 * is a ConstraintLayout. Either inflate overload inflates the layout and passes its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks the children one by one in
 * field order and throws with the resource name of the first one it cannot find. So at most one
 * missing view is reported per call, even when several are absent. Once built, the binding only
 * holds final references and adds no behaviour to the views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;

public final class LayoutStudyHeaderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is not one of the fourteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueStudy;

  @NonNull
  public final ConstraintLayout currentStudy;

  @NonNull
  public final ImageView currentStudyCover;

  @NonNull
  public final TextView currentStudyDesc;

  @NonNull
  public final TextView currentStudyTitle;

  @NonNull
  public final TextView currentStudyType;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView studyContinue;

  @NonNull
  public final TextView studyContinueData;

  @NonNull
  public final TextView studyToday;

  @NonNull
  public final TextView studyTodayData;

  @NonNull
  public final TextView studyTotal;

  @NonNull
  public final TextView studyTotalData;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutStudyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueStudy, @NonNull ConstraintLayout currentStudy,
      @NonNull ImageView currentStudyCover, @NonNull TextView currentStudyDesc,
      @NonNull TextView currentStudyTitle, @NonNull TextView currentStudyType,
      @NonNull View divider, @NonNull TextView studyContinue,
      @NonNull TextView studyContinueData, @NonNull TextView studyToday,
      @NonNull TextView studyTodayData, @NonNull TextView studyTotal,
      @NonNull TextView studyTotalData, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.continueStudy = continueStudy;
    this.currentStudy = currentStudy;
    this.currentStudyCover = currentStudyCover;
    this.currentStudyDesc = currentStudyDesc;
    this.currentStudyTitle = currentStudyTitle;
    this.currentStudyType = currentStudyType;
    this.divider = divider;
    this.studyContinue = studyContinue;
    this.studyContinueData = studyContinueData;
    this.studyToday = studyToday;
    this.studyTodayData = studyTodayData;
    this.studyTotal = studyTotal;
    this.studyTotalData = studyTotalData;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_study_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the view that was missing, skipping the constructor
    // call; e.g. if only studyTodayData is absent, every earlier lookup succeeds and id ends at
    // R.id.studyTodayData.
    missingId: {
      id = R.id.continueStudy;
      TextView continueStudy = ViewBindings.findChildViewById(rootView, id);
      if (continueStudy == null) {
        break missingId;
      }

      id = R.id.currentStudy;
      ConstraintLayout currentStudy = ViewBindings.findChildViewById(rootView, id);
      if (currentStudy == null) {
        break missingId;
      }

      id = R.id.currentStudyCover;
      ImageView currentStudyCover = ViewBindings.findChildViewById(rootView, id);
      if (currentStudyCover == null) {
        break missingId;
      }

      id = R.id.currentStudyDesc;
      TextView currentStudyDesc = ViewBindings.findChildViewById(rootView, id);
      if (currentStudyDesc == null) {
        break missingId;
      }

      id = R.id.currentStudyTitle;
      TextView currentStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStudyTitle == null) {
        break missingId;
      }

      id = R.id.currentStudyType;
      TextView currentStudyType = ViewBindings.findChildViewById(rootView, id);
      if (currentStudyType == null) {
        break missingId;
      }

      id = R.id.divider;
      // The generic lookup is cast to the assigned type, so a view of the wrong class under a
      // typed id above would throw ClassCastException; with View as the target any class passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.studyContinue;
      TextView studyContinue = ViewBindings.findChildViewById(rootView, id);
      if (studyContinue == null) {
        break missingId;
      }

      id = R.id.studyContinueData;
      TextView studyContinueData = ViewBindings.findChildViewById(rootView, id);
      if (studyContinueData == null) {
        break missingId;
      }

      id = R.id.studyToday;
      TextView studyToday = ViewBindings.findChildViewById(rootView, id);
      if (studyToday == null) {
        break missingId;
      }

      id = R.id.studyTodayData;
      TextView studyTodayData = ViewBindings.findChildViewById(rootView, id);
      if (studyTodayData == null) {
        break missingId;
      }

      id = R.id.studyTotal;
      TextView studyTotal = ViewBindings.findChildViewById(rootView, id);
      if (studyTotal == null) {
        break missingId;
      }

      id = R.id.studyTotalData;
      TextView studyTotalData = ViewBindings.findChildViewById(rootView, id);
      if (studyTotalData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new LayoutStudyHeaderBinding((ConstraintLayout) rootView, continueStudy, currentStudy,
          currentStudyCover, currentStudyDesc, currentStudyTitle, currentStudyType, divider,
          studyContinue, studyContinueData, studyToday, studyTodayData, studyTotal, studyTotalData,
          tabLayout);
    }
    // Builds the message from the full resource name of the first missing id, so the exception
    // points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
