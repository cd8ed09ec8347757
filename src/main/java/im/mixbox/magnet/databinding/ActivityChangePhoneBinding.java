/*
 * Binds the activity_change_phone layout's root and four required children to final fields: an app
 * bar, a button, a prompt text view and a verification-code view. Both inflate methods end in
 * bind, which can also take a root inflated elsewhere. bind looks up appbar, bind,
 * not_get_auth_code and send_verify_code_view in that order. If one is missing, it throws a
 * NullPointerException naming that view's resource, so any instance has all four views non-null.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * Shares its name with the static bind method. Java keeps fields and methods in separate
   * namespaces, so both names coexist.
   */
  @NonNull
  public final Button bind;

  @NonNull
  public final TextView notGetAuthCode;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button bind, @NonNull TextView notGetAuthCode,
      @NonNull SendVerifyCodeView sendVerifyCodeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bind = bind;
    this.notGetAuthCode = notGetAuthCode;
    this.sendVerifyCodeView = sendVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching to parent is done by
    // hand, only when requested.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Checked in order, so the error names the first missing view: with appbar present and the
    // button absent, it reports the bind id.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bind;
      // A local with the same name as the field and the static method. Inside this static method
      // it shadows neither.
      Button bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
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

      // All four lookups succeeded. The cast throws ClassCastException for any root that is not a
      // LinearLayout.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, appbar, bind, notGetAuthCode,
          sendVerifyCodeView);
    }
    // Names the failing id's resource rather than its number, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
