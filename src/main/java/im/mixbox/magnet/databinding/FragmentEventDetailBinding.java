/*
 * Wraps the fragment_event_detail layout in a holder of typed child references: an app bar, an
 * event bottom view and a DRecyclerView under a RelativeLayout root. Both inflate overloads lead
 * into bind. bind resolves every required child by id and either returns a fully filled, immutable
 * holder or throws.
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
import im.mixbox.magnet.ui.event.EventDetailBottomView;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Outermost view. bind casts whatever view it receives to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EventDetailBottomView bottomView;

  @NonNull
  public final DRecyclerView drecyclerview;

  private FragmentEventDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull EventDetailBottomView bottomView, @NonNull DRecyclerView drecyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.drecyclerview = drecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters. The addView below
    // does any attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the missing child.
    // Lookups run appbar, bottom_view, drecyclerview. If only drecyclerview is absent, the message
    // carries R.id.drecyclerview's resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      EventDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      return new FragmentEventDetailBinding((RelativeLayout) rootView, appbar, bottomView,
          drecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
