/*
 * Gives typed access to the ten views of the login screen layout, whose root is a
 * ConstraintLayout. Inflating goes through the three-argument inflate, which hands the new tree to
 * bind. bind looks up the close button, protocol checkbox, tab layout, code-sending view, login
 * buttons and texts by ID in a fixed order. It then either returns a binding whose fields never
 * change or throws naming the first missing ID.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.account.SendVerifyCodeView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatCheckBox loginProtocolCheck;

  @NonNull
  public final TextView notGetAuthCode;

  @NonNull
  public final TextView otherLoginMode;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button verifyCodeLogin;

  @NonNull
  public final RelativeLayout weChatLogin;

  @NonNull
  public final TextView wechatLoginText;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull AppCompatCheckBox loginProtocolCheck, @NonNull TextView notGetAuthCode,
      @NonNull TextView otherLoginMode, @NonNull TextView passwordLogin,
      @NonNull SendVerifyCodeView sendVerifyCodeView, @NonNull TabLayout tabLayout,
      @NonNull Button verifyCodeLogin, @NonNull RelativeLayout weChatLogin,
      @NonNull TextView wechatLoginText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loginProtocolCheck = loginProtocolCheck;
    this.notGetAuthCode = notGetAuthCode;
    this.otherLoginMode = otherLoginMode;
    this.passwordLogin = passwordLogin;
    this.sendVerifyCodeView = sendVerifyCodeView;
    this.tabLayout = tabLayout;
    this.verifyCodeLogin = verifyCodeLogin;
    this.weChatLogin = weChatLogin;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root rather than the
    // parent, which is the view bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookups stop at the first null, so if several IDs are absent only the earliest in this
    // order, starting with close_btn, is reported.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.login_protocol_check;
      AppCompatCheckBox loginProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolCheck == null) {
        break missingId;
      }

      id = R.id.not_get_auth_code;
      TextView notGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (notGetAuthCode == null) {
        break missingId;
      }

      id = R.id.otherLoginMode;
      TextView otherLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginMode == null) {
        break missingId;
      }

      id = R.id.password_login;
      TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.send_verify_code_view;
      SendVerifyCodeView sendVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_login;
      Button verifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLogin == null) {
        break missingId;
      }

      // The field weChatLogin is bound to R.id.wechat_login and typed as a RelativeLayout, so the
      // field name and the ID differ in form.
      id = R.id.wechat_login;
      RelativeLayout weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      id = R.id.wechatLoginText;
      TextView wechatLoginText = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginText == null) {
        break missingId;
      }

      // All ten views are resolved here. The cast assumes the view passed to bind is the layout's
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityLoginBinding((ConstraintLayout) rootView, closeBtn, loginProtocolCheck,
          notGetAuthCode, otherLoginMode, passwordLogin, sendVerifyCodeView, tabLayout,
          verifyCodeLogin, weChatLogin, wechatLoginText);
    }
    // For example, with close_btn through tabLayout present but verify_code_login absent, id still
    // holds R.id.verify_code_login here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so a returned binding always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
