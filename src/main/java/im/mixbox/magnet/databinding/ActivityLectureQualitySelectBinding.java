/*
 * Wraps the lecture quality select layout, exposing its app bar, radio group and three radio
 * buttons as typed, non-null fields. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both routes end in bind, which looks up the five
 * children in order and builds the holder only when all are present.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

/**
 * Fields are final and filled only by the private constructor, so a holder always has every view.
 */
public final class ActivityLectureQualitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AppCompatRadioButton highBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton standardBtn;

  @NonNull
  public final AppCompatRadioButton superBtn;

  private ActivityLectureQualitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull AppCompatRadioButton highBtn,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton standardBtn,
      @NonNull AppCompatRadioButton superBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.highBtn = highBtn;
    this.radioGroup = radioGroup;
    this.standardBtn = standardBtn;
    this.superBtn = superBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureQualitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureQualitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that adding the view is decided by attachToParent below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_quality_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureQualitySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that was searched last.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Each lookup searches below rootView, not rootView itself. The order here decides which
      // missing id is reported when several are absent.
      id = R.id.high_btn;
      AppCompatRadioButton highBtn = ViewBindings.findChildViewById(rootView, id);
      if (highBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.standard_btn;
      AppCompatRadioButton standardBtn = ViewBindings.findChildViewById(rootView, id);
      if (standardBtn == null) {
        break missingId;
      }

      id = R.id.super_btn;
      AppCompatRadioButton superBtn = ViewBindings.findChildViewById(rootView, id);
      if (superBtn == null) {
        break missingId;
      }

      return new ActivityLectureQualitySelectBinding((LinearLayout) rootView, appbar, highBtn,
          radioGroup, standardBtn, superBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
