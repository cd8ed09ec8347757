/*
 * Connects AccountSettingActivity's five row fields to their views by ID and clears them again on
 * unbind. Each lookup is required and type-checked, so every ID must exist in the layout as a
 * ProfileItemView, or binding fails.
 */
package im.mixbox.magnet.ui.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // The one-argument form searches the whole window's decor view, so it only finds the rows
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the view is missing or has the
    // wrong type.
    target.wechatItem = Utils.findRequiredViewAsType(source, R.id.wechat_item, "field 'wechatItem'", ProfileItemView.class);
    target.phoneNumItem = Utils.findRequiredViewAsType(source, R.id.phone_num_item, "field 'phoneNumItem'", ProfileItemView.class);
    target.emailItem = Utils.findRequiredViewAsType(source, R.id.email_item, "field 'emailItem'", ProfileItemView.class);
    target.modifyPasswordItem = Utils.findRequiredViewAsType(source, R.id.modify_password_item, "field 'modifyPasswordItem'", ProfileItemView.class);
    target.cancelAccountItem = Utils.findRequiredViewAsType(source, R.id.cancel_account_item, "field 'cancelAccountItem'", ProfileItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatItem = null;
    target.phoneNumItem = null;
    target.emailItem = null;
    target.modifyPasswordItem = null;
    target.cancelAccountItem = null;
  }
}
