/*
 * Binds the local media controller layout, a LinearLayout root with current and end time text
 * views, a pause/continue image and a SeekBar. The inflate overloads create the layout and pass
 * its root to bind. bind finds the four children in a fixed order and builds the binding only when
 * all of them exist, so its fields are never null.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLocalMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView pauseContinueBtn;

  @NonNull
  public final SeekBar seekbar;

  private ViewLocalMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTime, @NonNull TextView endTime,
      @NonNull ImageView pauseContinueBtn, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.pauseContinueBtn = pauseContinueBtn;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the controller root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so the returned view is the controller's LinearLayout,
    // and it is attached explicitly when asked. attachToParent true requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.view_local_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so an absent seekbar, with the other three present,
    // produces a message naming seekbar.
    missingId: {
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

      id = R.id.pause_continue_btn;
      ImageView pauseContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The result is assigned as a SeekBar, so a view with this id of another class throws
      // ClassCastException here.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast.
      return new ViewLocalMediaControllerBinding((LinearLayout) rootView, currentTime, endTime,
          pauseContinueBtn, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
