/*
 * Binds the dialog's info text, password field and confirm button from its layout into the
 * dialog's fields, and clears them again on unbind. Each lookup needs its view already present, so
 * binding must run after the dialog's content is set.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class InputPasswordDialog_ViewBinding implements Unbinder {
  private InputPasswordDialog target;

  @UiThread
  public InputPasswordDialog_ViewBinding(InputPasswordDialog target) {
    // Searches the dialog window's decor view, which holds the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPasswordDialog_ViewBinding(InputPasswordDialog target, View source) {
    this.target = target;

    target.textInfo = Utils.findRequiredViewAsType(source, R.id.input_password_dialog_text_info, "field 'textInfo'", TextView.class);
    target.passwordEdittext = Utils.findRequiredViewAsType(source, R.id.input_password_dialog_edittext, "field 'passwordEdittext'", ClearEditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.input_password_dialog_confirm_btn, "field 'confirmBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPasswordDialog target = this.target;
    // A second unbind fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
    target.passwordEdittext = null;
    target.confirmBtn = null;
  }
}
