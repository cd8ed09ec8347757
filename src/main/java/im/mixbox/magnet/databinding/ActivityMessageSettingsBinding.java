/*
 * Gives typed access to the views of the activity_message_settings layout: an app bar, a sub
 * layout and four switches under a LinearLayout root. Both inflate methods inflate the layout and
 * pass its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up each view by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. A binding that is returned therefore never holds a null field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityMessageSettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LinearLayout layoutSub;

  @NonNull
  public final SwitchCompat switchListenMode;

  @NonNull
  public final SwitchCompat switchNotify;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final SwitchCompat switchVoice;

  private ActivityMessageSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull LinearLayout layoutSub, @NonNull SwitchCompat switchListenMode,
      @NonNull SwitchCompat switchNotify, @NonNull SwitchCompat switchVibration,
      @NonNull SwitchCompat switchVoice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutSub = layoutSub;
    this.switchListenMode = switchListenMode;
    this.switchNotify = switchNotify;
    this.switchVibration = switchVibration;
    this.switchVoice = switchVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters for
    // the new root. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so when a lookup returns null and the break leaves the
      // block, id still holds the id that was missing.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_sub;
      LinearLayout layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }

      id = R.id.switch_listen_mode;
      SwitchCompat switchListenMode = ViewBindings.findChildViewById(rootView, id);
      if (switchListenMode == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      SwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      SwitchCompat switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityMessageSettingsBinding((LinearLayout) rootView, appbar, layoutSub,
          switchListenMode, switchNotify, switchVibration, switchVoice);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
