/*
 * Gives typed access to the event detail layout: a loading view plus the LinearLayout root itself.
 * bind performs one lookup and exposes the root under a second name, so binding can fail only when
 * the load view is absent.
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
import im.mixbox.magnet.view.LoadView;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityEventDetailBinding(@NonNull LinearLayout rootView, @NonNull LoadView load,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.load = load;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the only required child; if it is missing, the exception below names load.
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // There is no ID lookup for rootLayout: findChildViewById searches only descendants, and
      // this view is the root, so it is taken by cast instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView and rootLayout refer to the same object, so getRoot() and rootLayout are
      // interchangeable.
      return new ActivityEventDetailBinding((LinearLayout) rootView, load, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
