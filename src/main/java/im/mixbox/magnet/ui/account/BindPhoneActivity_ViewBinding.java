/*
 * Connects BindPhoneActivity's app bar, verify-code view, bind button and two text views to their
 * layout views by ID, and clears them on unbind. Each lookup is required and type-checked, so
 * layout IDs and field types must stay in step.
 */
package im.mixbox.magnet.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    // The type check requires the send_verify_code_view element to be a SendVerifyCodeView.
    target.sendVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.send_verify_code_view, "field 'sendVerifyCodeView'", SendVerifyCodeView.class);
    target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindBtn'", Button.class);
    target.bindPhonePrompt = Utils.findRequiredViewAsType(source, R.id.bind_phone_prompt, "field 'bindPhonePrompt'", TextView.class);
    target.notGetAuthCode = Utils.findRequiredViewAsType(source, R.id.not_get_auth_code, "field 'notGetAuthCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.sendVerifyCodeView = null;
    target.bindBtn = null;
    target.bindPhonePrompt = null;
    target.notGetAuthCode = null;
  }
}
