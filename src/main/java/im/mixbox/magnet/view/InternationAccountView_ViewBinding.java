/*
 * Looks up the account view's region label and account field among its own inflated children and
 * assigns them, then nulls them on unbind.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class InternationAccountView_ViewBinding implements Unbinder {
  private InternationAccountView target;

  @UiThread
  public InternationAccountView_ViewBinding(InternationAccountView target) {
    // The view is its own search root, so its layout must be inflated before binding.
    this(target, target);
  }

  @UiThread
  public InternationAccountView_ViewBinding(InternationAccountView target, View source) {
    this.target = target;

    target.phonecode = Utils.findRequiredViewAsType(source, R.id.phonecode, "field 'phonecode'", TextView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.id_register_phone, "field 'userAccount'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationAccountView target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonecode = null;
    target.userAccount = null;
  }
}
