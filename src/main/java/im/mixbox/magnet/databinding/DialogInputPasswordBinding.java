/*
 * Binds the password-input dialog: a confirm button, a ClearEditText for the entry and an info
 * label, all under a LinearLayout root. Both inflate overloads create the layout and pass its root
 * to bind. bind resolves the three children in order and builds the binding only when every one
 * exists. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are public and final, so callers read them directly after binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ClearEditText;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inputPasswordDialogConfirmBtn;

  /**
   * Typed as the app's ClearEditText, so the view found under this id must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ClearEditText inputPasswordDialogEdittext;

  @NonNull
  public final TextView inputPasswordDialogTextInfo;

  private DialogInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button inputPasswordDialogConfirmBtn,
      @NonNull ClearEditText inputPasswordDialogEdittext,
      @NonNull TextView inputPasswordDialogTextInfo) {
    this.rootView = rootView;
    this.inputPasswordDialogConfirmBtn = inputPasswordDialogConfirmBtn;
    this.inputPasswordDialogEdittext = inputPasswordDialogEdittext;
    this.inputPasswordDialogTextInfo = inputPasswordDialogTextInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a container, so it has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The confirm button is searched first, then the edit text, then the info label; this order
      // fixes which id is reported when several are missing.
      id = R.id.input_password_dialog_confirm_btn;
      Button inputPasswordDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.input_password_dialog_edittext;
      ClearEditText inputPasswordDialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordDialogEdittext == null) {
        break missingId;
      }

      id = R.id.input_password_dialog_text_info;
      TextView inputPasswordDialogTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordDialogTextInfo == null) {
        break missingId;
      }

      // All three children exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogInputPasswordBinding((LinearLayout) rootView, inputPasswordDialogConfirmBtn,
          inputPasswordDialogEdittext, inputPasswordDialogTextInfo);
    }
    // If the edit text is missing, id still holds input_password_dialog_edittext when the block is
    // left. That name is reported and the info label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
