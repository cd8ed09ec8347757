/*
 * Wraps the inflated activity_target_folder_select layout: its RelativeLayout root plus the app
 * bar, list and loading views inside it. Callers either inflate the layout through one of the
 * inflate overloads, which always finish in bind, or pass an already inflated tree straight to
 * bind. bind looks up every required child once, and the resulting fields never change afterwards.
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

public final class ActivityTargetFolderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView drecyclerview;

  @NonNull
  public final LoadView load;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityTargetFolderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull DRecyclerView drecyclerview, @NonNull LoadView load) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drecyclerview = drecyclerview;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the next step, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_target_folder_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException. The
      // one-argument overload avoids this by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetFolderSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      return new ActivityTargetFolderSelectBinding((RelativeLayout) rootView, appbar, drecyclerview,
          load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
