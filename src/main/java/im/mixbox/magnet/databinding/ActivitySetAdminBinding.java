/*
 * Binds the activity_set_admin layout, whose RelativeLayout root holds a TextView, an app bar and
 * a ListView. inflate produces the root and passes it to bind. bind finds the three views in order
 * and returns an instance only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root typed as RelativeLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivitySetAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ListView listView;

  /**
   * Only bind constructs this, and only with non-null views.
   */
  private ActivitySetAdminBinding(@NonNull RelativeLayout rootView, @NonNull TextView admin,
      @NonNull AppBar appbar, @NonNull ListView listView) {
    this.rootView = rootView;
    this.admin = admin;
    this.appbar = appbar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is admin, appbar, listView. If admin is missing, the block exits with id
    // equal to R.id.admin, and the other two are not searched.
    missingId: {
      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, R.id.admin);
      if (admin == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivitySetAdminBinding((RelativeLayout) rootView, admin, appbar, listView);
    }
    // The error names only the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
