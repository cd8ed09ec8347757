/*
 * Binds the view_check_in_header layout to typed final fields. Its LinearLayout root holds a
 * check-in area, a CheckInStatusView, a retry button, and labels and text for the check-in and the
 * weekly rank. inflate builds the tree detached, adds it to a parent if asked, and hands the new
 * root to bind. bind looks up all eight children in a fixed order and builds the binding only when
 * every one is present. The first missing id ends the search and is reported by its resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.CheckInStatusView;

public final class ViewCheckInHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkInBtn;

  @NonNull
  public final TextView checkInRankWeek;

  @NonNull
  public final CheckInStatusView checkInStatusView;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView checkInWeekRankLabel;

  @NonNull
  public final RelativeLayout checkInWeekRankLayout;

  @NonNull
  public final TextView myCheckInLabel;

  @NonNull
  public final Button retryCheckInBtn;

  private ViewCheckInHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkInBtn, @NonNull TextView checkInRankWeek,
      @NonNull CheckInStatusView checkInStatusView, @NonNull TextView checkInText,
      @NonNull TextView checkInWeekRankLabel, @NonNull RelativeLayout checkInWeekRankLayout,
      @NonNull TextView myCheckInLabel, @NonNull Button retryCheckInBtn) {
    this.rootView = rootView;
    this.checkInBtn = checkInBtn;
    this.checkInRankWeek = checkInRankWeek;
    this.checkInStatusView = checkInStatusView;
    this.checkInText = checkInText;
    this.checkInWeekRankLabel = checkInWeekRankLabel;
    this.checkInWeekRankLayout = checkInWeekRankLayout;
    this.myCheckInLabel = myCheckInLabel;
    this.retryCheckInBtn = retryCheckInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root has no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. Passing
    // true would return parent instead, and the lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.view_check_in_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckInHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field-name order, and id is updated before each one so that it names any
    // failure. For example, if check_in_text is absent while the three children before it exist,
    // the error reports R.id.check_in_text.
    missingId: {
      id = R.id.check_in_btn;
      RelativeLayout checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.check_in_rank_week;
      TextView checkInRankWeek = ViewBindings.findChildViewById(rootView, id);
      if (checkInRankWeek == null) {
        break missingId;
      }

      id = R.id.check_in_status_view;
      // findChildViewById casts to the inferred type, so a view of another class under this id
      // would throw ClassCastException at this assignment.
      CheckInStatusView checkInStatusView = ViewBindings.findChildViewById(rootView, id);
      if (checkInStatusView == null) {
        break missingId;
      }

      id = R.id.check_in_text;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.check_in_week_rank_label;
      TextView checkInWeekRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInWeekRankLabel == null) {
        break missingId;
      }

      id = R.id.check_in_week_rank_layout;
      RelativeLayout checkInWeekRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInWeekRankLayout == null) {
        break missingId;
      }

      id = R.id.my_check_in_label;
      TextView myCheckInLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCheckInLabel == null) {
        break missingId;
      }

      id = R.id.retry_check_in_btn;
      Button retryCheckInBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryCheckInBtn == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new ViewCheckInHeaderBinding((LinearLayout) rootView, checkInBtn, checkInRankWeek,
          checkInStatusView, checkInText, checkInWeekRankLabel, checkInWeekRankLayout,
          myCheckInLabel, retryCheckInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
