/*
 * Holds typed references to the views of the phone-binding login layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which finds
 * five child views by ID in a fixed order and wraps them together with the root. A caller that
 * already has an inflated root can call bind directly. Once built, no field changes and every view
 * field is non-null.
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

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button bind;

  @NonNull
  public final TextView bindPhonePrompt;

  @NonNull
  public final TextView notGetAuthCode;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  private ActivityLoginBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button bind, @NonNull TextView bindPhonePrompt, @NonNull TextView notGetAuthCode,
      @NonNull SendVerifyCodeView sendVerifyCodeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bind = bind;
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
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here, which lets the inflater
    // build layout params for the root from the parent. The returned view is the layout root
    // itself, which bind requires; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id names the missing
    // view. For example, if appbar and bind are found but bind_phone_prompt is not, id holds
    // R.id.bind_phone_prompt.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bind;
      Button bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLoginBindPhoneBinding((LinearLayout) rootView, appbar, bind,
          bindPhonePrompt, notGetAuthCode, sendVerifyCodeView);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
