/*
 * Gives typed access to the views of R.layout.activity_article_operation: a RelativeLayout root
 * holding an AppBar, two TextViews and an ImageView. The inflate overloads create the tree and
 * hand its root to bind. bind must find all four ids before it calls the private constructor, and
 * it reports the first one it cannot find in a NullPointerException.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityArticleOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView operationUrl;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final ImageView type;

  private ActivityArticleOperationBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView operationUrl, @NonNull TextView prompt, @NonNull ImageView type) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.operationUrl = operationUrl;
    this.prompt = prompt;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers can add or attach it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityArticleOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; the parent, if any, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_article_operation, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleOperationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting: appbar, operation_url, prompt, type; a tree missing both prompt
    // and type reports prompt.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.operation_url;
      TextView operationUrl = ViewBindings.findChildViewById(rootView, id);
      if (operationUrl == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after the lookups, so a root of the wrong type
      // yields ClassCastException.
      return new ActivityArticleOperationBinding((RelativeLayout) rootView, appbar, operationUrl,
          prompt, type);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
