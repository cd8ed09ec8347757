/*
 * Binds the view_send_verify_code layout, giving typed access to an InternationAccountView, a text
 * view used as the get-code button, and the code entry field. Callers either inflate the layout
 * here or pass an existing root to bind. Bind requires all three children and throws with the name
 * of the first one it cannot find.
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
import im.mixbox.magnet.view.InternationAccountView;

public final class ViewSendVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InternationAccountView account;

  @NonNull
  public final TextView getVerifyCodeBtn;

  @NonNull
  public final EditText verifyCodeEdittext;

  /**
   * Reached only from bind, after each child has been found with the expected type at its ID.
   */
  private ViewSendVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull InternationAccountView account, @NonNull TextView getVerifyCodeBtn,
      @NonNull EditText verifyCodeEdittext) {
    this.rootView = rootView;
    this.account = account;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.verifyCodeEdittext = verifyCodeEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that container without attaching it. The
    // optional addView then attaches it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.view_send_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are tried in the order account, get_verify_code_btn, verify_code_edittext. If, say,
    // account and the button are found but the edit text is not, id is left at
    // verify_code_edittext when the block is exited.
    missingId: {
      id = R.id.account;
      InternationAccountView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.get_verify_code_btn;
      TextView getVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.verify_code_edittext;
      EditText verifyCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdittext == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the check happens only after the
      // lookups pass.
      return new ViewSendVerifyCodeBinding((LinearLayout) rootView, account, getVerifyCodeBtn,
          verifyCodeEdittext);
    }
    // The resource name, not the raw integer, goes into the message, so a failure reads as an ID
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
