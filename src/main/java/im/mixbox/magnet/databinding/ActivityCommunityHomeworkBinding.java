/*
 * Binds the activity_community_homework layout, whose root is a RelativeLayout, to fields for its
 * AppBar, LoadView and DRecyclerView children. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up the children in the order appbar, load, recyclerview, and builds
 * the instance only after all three are found. As a result, a binding never holds a null field; a
 * layout that lacks any of these IDs makes bind throw instead.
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

public final class ActivityCommunityHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  private ActivityCommunityHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull LoadView load, @NonNull DRecyclerView recyclerview) {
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
  public static ActivityCommunityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done manually so that bind gets the
    // inflated root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_community_homework, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityHomeworkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, and the children after
    // it are not looked up.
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

      // A root that is not a RelativeLayout throws ClassCastException on this cast.
      return new ActivityCommunityHomeworkBinding((RelativeLayout) rootView, appbar, load,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
