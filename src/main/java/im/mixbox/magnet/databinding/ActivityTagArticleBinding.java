/*
 * Binds the activity_tag_article layout: a RelativeLayout root with three required children held
 * as final fields. The inflate overloads inflate the layout and delegate to bind. bind finds each
 * child by id in order and throws a NullPointerException naming the first one missing, so a
 * returned instance always has all three.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityTagArticleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityTagArticleBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView load, @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-suited layout params and still
    // returns the inflated root.
    View root = inflater.inflate(R.layout.activity_tag_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With id set before each lookup, a break reports the first failure. Example: if load and
    // recyclerview are both missing, the message names load.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // All three views were found, so the holder is fully populated.
      return new ActivityTagArticleBinding((RelativeLayout) rootView, appbar, load, recyclerview);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
