/*
 * Holds typed references to the app bar, finish button and two password fields of the new-password
 * layout, so callers skip repeated id lookups. Both inflate overloads end in bind, which resolves
 * each view by id once. bind either returns a fully populated instance or throws, and the instance
 * never changes after construction. getRoot gives the view to pass to setContentView or to a
 * parent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityInputNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordRepeat;

  /**
   * Private so that an instance only ever comes from bind, which has already found every argument.
   */
  private ActivityInputNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button finishBtn, @NonNull EditText newPassword,
      @NonNull EditText newPasswordRepeat) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.finishBtn = finishBtn;
    this.newPassword = newPassword;
    this.newPasswordRepeat = newPasswordRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the root gets layout params from it. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_input_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_repeat;
      EditText newPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeat == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityInputNewPasswordBinding((LinearLayout) rootView, appbar, finishBtn,
          newPassword, newPasswordRepeat);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
