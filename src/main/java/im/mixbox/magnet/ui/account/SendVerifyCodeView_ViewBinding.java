/*
 * Binds the child views of SendVerifyCodeView into its fields by id, failing when a required view
 * is absent or has the wrong type, and clears those fields in unbind. In the one-argument form the
 * view passed in is both the target and the root searched.
 */
package im.mixbox.magnet.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.InternationAccountView;

public class SendVerifyCodeView_ViewBinding implements Unbinder {
  private SendVerifyCodeView target;

  @UiThread
  public SendVerifyCodeView_ViewBinding(SendVerifyCodeView target) {
    // The view searches its own inflated children, so init must already have inflated the layout.
    this(target, target);
  }

  @UiThread
  public SendVerifyCodeView_ViewBinding(SendVerifyCodeView target, View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", InternationAccountView.class);
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.verify_code_edittext, "field 'verifyCodeEditText'", EditText.class);
    target.getVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVerifyCodeView target = this.target;
    // unbind can succeed only once: the target is dropped first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.verifyCodeEditText = null;
    target.getVerifyCodeBtn = null;
  }
}
