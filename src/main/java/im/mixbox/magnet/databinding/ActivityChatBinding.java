/*
 * Binds the activity_chat layout's root, app bar and container frame to final fields. inflate
 * creates the tree and passes its root to bind. bind looks up appbar and then container, and
 * throws a NullPointerException naming the first one that is missing. The layout and appbar ids
 * come from the app's R class, and container comes from the imported im.mixbox.magnet.im R class.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.im.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout container;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written with the fully qualified app R class, because the short name R here refers to the
    // im.mixbox.magnet.im import.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Qualified with the app's R class, since appbar is looked up there rather than in the
      // imported one.
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Resolved through the imported im.mixbox.magnet.im R class. It matches only a child of the
      // root whose id equals that value.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both views were found. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, appbar, container);
    }
    // Gives the resource name of whichever id failed, from either R class, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
