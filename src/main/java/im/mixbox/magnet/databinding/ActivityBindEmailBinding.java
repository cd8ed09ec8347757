/*
 * Binds R.layout.activity_bind_email, a LinearLayout root containing an AppBar, a Button and a
 * SendVerifyCodeView, to public final fields. inflate creates the tree, optionally adds it to a
 * parent and calls bind. bind finds the three ids in order and builds the instance only if all are
 * present; otherwise it throws a NullPointerException naming the first missing one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.account.SendVerifyCodeView;
import im.mixbox.magnet.view.AppBar;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * A field named bind sits beside the static bind method; Java keeps fields and methods in
   * separate namespaces, so the names do not clash.
   */
  @NonNull
  public final Button bind;

  @NonNull
  public final SendVerifyCodeView sendVerifyCodeView;

  private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button bind, @NonNull SendVerifyCodeView sendVerifyCodeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bind = bind;
    this.sendVerifyCodeView = sendVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run appbar, bind, send_verify_code_view, and the first one missing is the one
    // reported.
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

      id = R.id.send_verify_code_view;
      SendVerifyCodeView sendVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the LinearLayout cast can still fail for a
      // root of another type.
      return new ActivityBindEmailBinding((LinearLayout) rootView, appbar, bind, sendVerifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
