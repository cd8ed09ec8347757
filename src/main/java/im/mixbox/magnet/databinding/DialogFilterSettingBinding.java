/*
 * Binds the filter-setting dialog: confirm, reset, start-time and end-time labels under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * four children in a fixed order, confirm, end_time, reset, start_time, and stops at the first one
 * missing with a NullPointerException naming its id. When all are found, the views are stored in
 * public final fields for callers to fill and wire up.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogFilterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  private DialogFilterSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView endTime, @NonNull TextView reset, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.endTime = endTime;
    this.reset = reset;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters; the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_filter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogFilterSettingBinding((LinearLayout) rootView, confirm, endTime, reset,
          startTime);
    }
    // Example: with confirm and end_time present but reset absent, id holds the reset id,
    // start_time is never searched, and the reset resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
