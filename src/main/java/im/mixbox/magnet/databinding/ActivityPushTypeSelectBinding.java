/*
 * Binds the activity_push_type_select layout, an app bar plus three TypeSelectView children under
 * a LinearLayout root, to typed final fields. The inflate overloads load the layout and forward to
 * bind. bind finds each child by id in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.TypeSelectView;

public final class ActivityPushTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TypeSelectView notReceive;

  @NonNull
  public final TypeSelectView receiveAll;

  @NonNull
  public final TypeSelectView receiveImport;

  private ActivityPushTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TypeSelectView notReceive, @NonNull TypeSelectView receiveAll,
      @NonNull TypeSelectView receiveImport) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.notReceive = notReceive;
    this.receiveAll = receiveAll;
    this.receiveImport = receiveImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is a separate step. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_push_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path while id still holds the view that failed.
    // For example, if appbar and not_receive exist but receive_all does not, the message names
    // receive_all even when receive_import is also missing.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.not_receive;
      TypeSelectView notReceive = ViewBindings.findChildViewById(rootView, id);
      if (notReceive == null) {
        break missingId;
      }

      id = R.id.receive_all;
      TypeSelectView receiveAll = ViewBindings.findChildViewById(rootView, id);
      if (receiveAll == null) {
        break missingId;
      }

      id = R.id.receive_import;
      TypeSelectView receiveImport = ViewBindings.findChildViewById(rootView, id);
      if (receiveImport == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to LinearLayout throws
      // ClassCastException for a tree with a different root type.
      return new ActivityPushTypeSelectBinding((LinearLayout) rootView, appbar, notReceive,
          receiveAll, receiveImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
