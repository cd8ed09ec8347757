/*
 * Holds the password login screen's view tree: a ConstraintLayout root plus seven named child
 * views, including the account and password fields, the login button and a checkbox. Both inflate
 * methods route into bind, which resolves every child by id in the order the fields are declared
 * before it constructs the object. A single missing view aborts the whole bind with an exception
 * that names it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ClearEditText;
import im.mixbox.magnet.view.PasswordEditText;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText account;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final AppCompatCheckBox loginPrompt;

  @NonNull
  public final TextView overseasPrompt;

  @NonNull
  public final PasswordEditText password;

  /**
   * Only bind calls this, and only after all seven lookups have returned non-null views.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText account, @NonNull AppBar appbar, @NonNull TextView forgetPassword,
      @NonNull Button login, @NonNull AppCompatCheckBox loginPrompt,
      @NonNull TextView overseasPrompt, @NonNull PasswordEditText password) {
    this.rootView = rootView;
    this.account = account;
    this.appbar = appbar;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.loginPrompt = loginPrompt;
    this.overseasPrompt = overseasPrompt;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.account;
      ClearEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatCheckBox; a view of another type makes this
      // assignment throw ClassCastException.
      id = R.id.login_prompt;
      AppCompatCheckBox loginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginPrompt == null) {
        break missingId;
      }

      id = R.id.overseasPrompt;
      TextView overseasPrompt = ViewBindings.findChildViewById(rootView, id);
      if (overseasPrompt == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, account, appbar,
          forgetPassword, login, loginPrompt, overseasPrompt, password);
    }
    // Reached only through break. For example, if password alone is absent, the six earlier
    // lookups succeed, id holds R.id.password, and the thrown message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
