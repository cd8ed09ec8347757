/*
 * Gives code that uses the activity_bind_phone layout typed, final references to its views, so
 * each view is looked up only once. Both inflate methods build the view tree and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves the five required
 * children in a fixed order and builds the instance only if all of them are found. Otherwise it
 * throws a NullPointerException naming the missing resource, so every public field of an existing
 * instance is non-null.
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
import im.mixbox.magnet.ui.account.SendVerifyCodeView;
import im.mixbox.magnet.view.AppBar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final TextView bindPhonePrompt;

  @NonNull
  public final TextView notGetAuthCode;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button bindBtn, @NonNull TextView bindPhonePrompt, @NonNull TextView notGetAuthCode,
      @NonNull SendVerifyCodeView sendVerifyCodeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bindBtn = bindBtn;
    this.bindPhonePrompt = bindPhonePrompt;
    this.notGetAuthCode = notGetAuthCode;
    this.sendVerifyCodeView = sendVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent, while
    // parent still shapes the root's layout params. Attaching is done by hand below, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The lookups run in order, so the message names the first missing view: if both bind_btn and
    // send_verify_code_view are absent, it reports bind_btn.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_prompt;
      TextView bindPhonePrompt = ViewBindings.findChildViewById(rootView, id);
      if (bindPhonePrompt == null) {
        break missingId;
      }

      id = R.id.not_get_auth_code;
      TextView notGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (notGetAuthCode == null) {
        break missingId;
      }

      id = R.id.send_verify_code_view;
      SendVerifyCodeView sendVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, appbar, bindBtn,
          bindPhonePrompt, notGetAuthCode, sendVerifyCodeView);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
