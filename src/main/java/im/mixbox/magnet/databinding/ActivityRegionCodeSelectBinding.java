/*
 * Holds typed references to the views of the activity_region_code_select layout: a
 * ConstraintLayout root with an app bar, a RecyclerView and a SideBar. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id and throws if any is
 * absent, so a binding never exists with a null field. Callers use getRoot as the content view and
 * the public fields after that.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SideBar;

public final class ActivityRegionCodeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView regionMessage;

  @NonNull
  public final SideBar sidebar;

  private ActivityRegionCodeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBar appbar, @NonNull RecyclerView regionMessage, @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.regionMessage = regionMessage;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params and the addView below does the attaching. Passing true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_region_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionCodeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.regionMessage;
      RecyclerView regionMessage = ViewBindings.findChildViewById(rootView, id);
      if (regionMessage == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Binding a view of
      // another type throws ClassCastException here, after all three lookups have succeeded.
      return new ActivityRegionCodeSelectBinding((ConstraintLayout) rootView, appbar,
          regionMessage, sidebar);
    }
    // Turns the id left by the failed lookup into its resource name. For example, if only sidebar
    // is absent, id still holds R.id.sidebar and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
