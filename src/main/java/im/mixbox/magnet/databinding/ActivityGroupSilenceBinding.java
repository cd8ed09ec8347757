/*
 * Gives typed access to the views of the activity_group_silence layout: the app bar and a
 * SwitchItemView under a LinearLayout root. inflate builds the layout and hands the root to bind,
 * which resolves both views by id and throws NullPointerException naming the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SwitchItemView;

public final class ActivityGroupSilenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final SwitchItemView silenceSwitch;

  private ActivityGroupSilenceBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull SwitchItemView silenceSwitch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.silenceSwitch = silenceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSilenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSilenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params while leaving attaching to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_silence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSilenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.silence_switch;
      SwitchItemView silenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (silenceSwitch == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, else it throws ClassCastException.
      return new ActivityGroupSilenceBinding((LinearLayout) rootView, appbar, silenceSwitch);
    }
    // For example, with the app bar present and silence_switch absent, id is R.id.silence_switch
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
