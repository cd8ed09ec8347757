/*
 * Binds the view_point_record_item layout: a RelativeLayout row with three text labels for a point
 * count, a reason and a time. Both inflate overloads funnel into bind. bind looks up the three
 * labels in order and throws on the first missing one, so all fields are non-null once an instance
 * exists. The binding holds references only; it sets no text.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewPointRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three children are TextViews. A view of another type under one of these IDs makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  private ViewPointRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pointCount, @NonNull TextView reasonText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.pointCount = pointCount;
    this.reasonText = reasonText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment happens in addView below, which throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_point_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run point_count, reason_text, time_text. If both the reason and time labels are
    // missing, reason_text is reported, because the break happens before time_text is tried.
    missingId: {
      id = R.id.point_count;
      TextView pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ViewPointRecordItemBinding((RelativeLayout) rootView, pointCount, reasonText,
          timeText);
    }
    // Reached only through a break, so id names the label that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
