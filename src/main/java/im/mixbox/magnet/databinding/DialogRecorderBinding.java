/*
 * Binds the dialog_recorder layout to a countdown text view, an icon image and a text view under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds the three children
 * by id and fails on the first one missing. bind can be called on its own with a root from the
 * same layout. The resulting object only exposes these final references.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recorderCountdown;

  @NonNull
  public final ImageView recorderIcon;

  @NonNull
  public final TextView recorderText;

  private DialogRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recorderCountdown, @NonNull ImageView recorderIcon,
      @NonNull TextView recorderText) {
    this.rootView = rootView;
    this.recorderCountdown = recorderCountdown;
    this.recorderIcon = recorderIcon;
    this.recorderText = recorderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent is used only to make matching layout params.
    View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // id keeps the last id looked up, which is the missing one whenever a break jumps out.
    missingId: {
      id = R.id.recorder_countdown;
      TextView recorderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (recorderCountdown == null) {
        break missingId;
      }

      id = R.id.recorder_icon;
      ImageView recorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (recorderIcon == null) {
        break missingId;
      }

      id = R.id.recorder_text;
      TextView recorderText = ViewBindings.findChildViewById(rootView, id);
      if (recorderText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new DialogRecorderBinding((LinearLayout) rootView, recorderCountdown, recorderIcon,
          recorderText);
    }
    // The message is built from the resource name, so a missing recorder_icon, for example, shows
    // up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
