/*
 * Binds the activity_quick_login layout, a ConstraintLayout root holding a SendVerifyCodeView, an
 * app bar, a logo image and a button, to typed final fields. The inflate overloads load the layout
 * and hand it to bind. bind resolves the four children by id in order and builds the binding when
 * all are present. Otherwise it throws a NullPointerException naming the first id it missed.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.account.SendVerifyCodeView;
import im.mixbox.magnet.view.AppBar;

public final class ActivityQuickLoginBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root type here is ConstraintLayout, and getRoot() returns it
   * as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SendVerifyCodeView accountWithVerifyCode;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button quickLogin;

  private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SendVerifyCodeView accountWithVerifyCode, @NonNull AppBar appBar,
      @NonNull ImageView logo, @NonNull Button quickLogin) {
    this.rootView = rootView;
    this.accountWithVerifyCode = accountWithVerifyCode;
    this.appBar = appBar;
    this.logo = logo;
    this.quickLogin = quickLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is a separate step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // account_with_verify_code is checked before the app bar, so when both are missing the message
    // names account_with_verify_code.
    missingId: {
      id = R.id.account_with_verify_code;
      SendVerifyCodeView accountWithVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (accountWithVerifyCode == null) {
        break missingId;
      }

      // This layout names its bar app_bar rather than appbar, so the field is appBar.
      id = R.id.app_bar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.quick_login;
      Button quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root changes type.
      return new ActivityQuickLoginBinding((ConstraintLayout) rootView, accountWithVerifyCode,
          appBar, logo, quickLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
