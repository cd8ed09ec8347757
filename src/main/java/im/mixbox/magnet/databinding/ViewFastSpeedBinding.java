/*
 * Binds a SeekBar and a TextView from R.layout.view_fast_speed after inflating that layout into a
 * parent that must not be null; that parent then serves as the binding's root. bind fails with a
 * NullPointerException that names the first id it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewFastSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeekBar fastforwardSeekbar;

  @NonNull
  public final TextView fastforwardTime;

  private ViewFastSpeedBinding(@NonNull View rootView, @NonNull SeekBar fastforwardSeekbar,
      @NonNull TextView fastforwardTime) {
    this.rootView = rootView;
    this.fastforwardSeekbar = fastforwardSeekbar;
    this.fastforwardTime = fastforwardTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is dropped
    // and parent itself is handed to bind.
    inflater.inflate(R.layout.view_fast_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFastSpeedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fastforward_seekbar;
      // The generic lookup casts to SeekBar here, so a view with this id of another type raises a
      // ClassCastException instead of the missing-view message.
      SeekBar fastforwardSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fastforwardSeekbar == null) {
        break missingId;
      }

      id = R.id.fastforward_time;
      TextView fastforwardTime = ViewBindings.findChildViewById(rootView, id);
      if (fastforwardTime == null) {
        break missingId;
      }

      return new ViewFastSpeedBinding(rootView, fastforwardSeekbar, fastforwardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
