/*
 * Binds the choose-community screen's layout, an app bar above a community list; inflate builds
 * the tree and bind finds both children by id, returning a holder or throwing when either is
 * missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityChooseCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView recyclerviewCommunity;

  private ActivityChooseCommunityBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull RecyclerView recyclerviewCommunity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerviewCommunity = recyclerviewCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached below by hand, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCommunityBinding bind(@NonNull View rootView) {
    int id;
    // The app bar is looked up first, so when both are missing the message names the app bar.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_community;
      RecyclerView recyclerviewCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCommunity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChooseCommunityBinding((LinearLayout) rootView, appbar,
          recyclerviewCommunity);
    }
    // Only a break reaches here, and id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
