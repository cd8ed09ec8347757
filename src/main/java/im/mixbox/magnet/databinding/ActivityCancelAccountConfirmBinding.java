/*
 * Binds the activity_cancel_account_confirm layout's root, a next-step text view and a nickname
 * input field to final fields. inflate builds the tree and calls bind. bind looks up next_step and
 * then nickname_input, and throws a NullPointerException naming the first one absent, so a
 * returned instance has both views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityCancelAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextStep;

  /**
   * Bound as an EditText, so callers can read the typed text from it. Any other view type under
   * nickname_input fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText nicknameInput;

  private ActivityCancelAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextStep, @NonNull EditText nicknameInput) {
    this.rootView = rootView;
    this.nextStep = nextStep;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so this returns the layout's root even when parent is given.
    View root = inflater.inflate(R.layout.activity_cancel_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must be a LinearLayout.
      return new ActivityCancelAccountConfirmBinding((LinearLayout) rootView, nextStep,
          nicknameInput);
    }
    // Looks up the name of the failing id so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
