/*
 * Binds the authorize screen's cancel text, failure prompt, login button and prompt text to views
 * found under a root view, and sets them back to null on unbind. The binding keeps its target
 * until unbind, and a second unbind throws.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class AuthorizeActivity_ViewBinding implements Unbinder {
  private AuthorizeActivity target;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so all four views
    // must exist in the layout.
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textview_cancel, "field 'textViewCancel'", TextView.class);
    target.textViewFailurePrompt = Utils.findRequiredViewAsType(source, R.id.textview_failure_prompt, "field 'textViewFailurePrompt'", TextView.class);
    target.btnWebLogin = Utils.findRequiredViewAsType(source, R.id.btn_web_login, "field 'btnWebLogin'", Button.class);
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'promptTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check
    // instead of nulling the fields twice.
    this.target = null;

    target.textViewCancel = null;
    target.textViewFailurePrompt = null;
    target.btnWebLogin = null;
    target.promptTextView = null;
  }
}
