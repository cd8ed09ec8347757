/*
 * Gives typed access to the views of the activity_modify_password layout: an app bar, three
 * EditText fields and a LinearLayout around the current-password input, all under a LinearLayout
 * root. The inflate methods inflate the layout and then pass its root to bind. bind searches for
 * the five views in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException carrying that view's resource name, so callers only receive a binding with
 * every field non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText confirmPasswordText;

  @NonNull
  public final LinearLayout currentPasswordLayout;

  @NonNull
  public final EditText oldPasswordText;

  @NonNull
  public final EditText passwordText;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText confirmPasswordText, @NonNull LinearLayout currentPasswordLayout,
      @NonNull EditText oldPasswordText, @NonNull EditText passwordText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.confirmPasswordText = confirmPasswordText;
    this.currentPasswordLayout = currentPasswordLayout;
    this.oldPasswordText = oldPasswordText;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several views are missing. For
      // example, with both appbar and password_text absent, the message names appbar.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      EditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      // The container is looked up like the text fields, and its absence also fails the whole
      // binding.
      id = R.id.current_password_layout;
      LinearLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_text;
      EditText oldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordText == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, appbar, confirmPasswordText,
          currentPasswordLayout, oldPasswordText, passwordText);
    }
    // id still holds the id whose lookup returned null; getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
