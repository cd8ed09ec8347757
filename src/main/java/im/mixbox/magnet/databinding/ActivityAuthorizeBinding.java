/*
 * Holds the five views of R.layout.activity_authorize as public final fields: a RelativeLayout
 * root with a Button, an ImageView and three TextViews. Both inflate overloads end in bind, which
 * searches the root for each of the five ids. It calls the private constructor only when none is
 * missing. A missing id stops binding with a NullPointerException that carries its resource name,
 * so no instance ever holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityAuthorizeBinding implements ViewBinding {
  /**
   * Typed root handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWebLogin;

  @NonNull
  public final ImageView imageviewIconLogin;

  @NonNull
  public final TextView textviewCancel;

  @NonNull
  public final TextView textviewFailurePrompt;

  @NonNull
  public final TextView textviewPrompt;

  /**
   * Private, so instances come only from bind after its checks; the arguments are stored as given.
   */
  private ActivityAuthorizeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWebLogin,
      @NonNull ImageView imageviewIconLogin, @NonNull TextView textviewCancel,
      @NonNull TextView textviewFailurePrompt, @NonNull TextView textviewPrompt) {
    this.rootView = rootView;
    this.btnWebLogin = btnWebLogin;
    this.imageviewIconLogin = imageviewIconLogin;
    this.textviewCancel = textviewCancel;
    this.textviewFailurePrompt = textviewFailurePrompt;
    this.textviewPrompt = textviewPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; a parent, when present, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // There are five lookups, in order btn_web_login, imageview_icon_login, textview_cancel,
    // textview_failure_prompt, textview_prompt, and the first one that returns null ends the
    // block.
    missingId: {
      id = R.id.btn_web_login;
      Button btnWebLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWebLogin == null) {
        break missingId;
      }

      id = R.id.imageview_icon_login;
      ImageView imageviewIconLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIconLogin == null) {
        break missingId;
      }

      id = R.id.textview_cancel;
      TextView textviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancel == null) {
        break missingId;
      }

      id = R.id.textview_failure_prompt;
      TextView textviewFailurePrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewFailurePrompt == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      // The RelativeLayout cast is done last, so a root of another type throws ClassCastException
      // even after all lookups pass.
      return new ActivityAuthorizeBinding((RelativeLayout) rootView, btnWebLogin, imageviewIconLogin,
          textviewCancel, textviewFailurePrompt, textviewPrompt);
    }
    // id holds the id that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
