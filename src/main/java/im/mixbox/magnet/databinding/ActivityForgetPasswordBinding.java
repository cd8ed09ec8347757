/*
 * Gives typed access to the app bar, next-step button, overseas prompt and verification code view
 * in the activity_forget_password layout. One of the inflate overloads, or a direct call to bind
 * on an inflated view, produces the holder. bind checks every child in order and throws on the
 * first it cannot find. bind needs only each view's id and type, so SendVerifyCodeView is found
 * the same way as the platform widgets.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final TextView overseasPrompt;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button nextStepBtn, @NonNull TextView overseasPrompt,
      @NonNull SendVerifyCodeView sendVerifyCodeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.nextStepBtn = nextStepBtn;
    this.overseasPrompt = overseasPrompt;
    this.sendVerifyCodeView = sendVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, when given,
    // only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so searches or renames in the layout must match
      // R.id.overseasPrompt exactly as written.
      id = R.id.overseasPrompt;
      TextView overseasPrompt = ViewBindings.findChildViewById(rootView, id);
      if (overseasPrompt == null) {
        break missingId;
      }

      id = R.id.send_verify_code_view;
      SendVerifyCodeView sendVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot; any other root type
      // throws ClassCastException at this cast.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, appbar, nextStepBtn,
          overseasPrompt, sendVerifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
