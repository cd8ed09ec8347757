/*
 * Binds the fragment_community_homepage layout, whose root is a VPCompatSwipeRefreshLayout, to a
 * holder of typed references to the root and three required children. Both inflate methods lead
 * into bind. bind looks up the children in a fixed order and throws an exception naming the first
 * missing id, so a holder that is returned has no null fields. The root is exposed twice: through
 * getRoot and as refreshLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.VPCompatSwipeRefreshLayout;

public final class FragmentCommunityHomepageBinding implements ViewBinding {
  @NonNull
  private final VPCompatSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout containerFragmentContent;

  @NonNull
  public final FrameLayout containerFragmentHeader;

  /**
   * Same object as rootView, because bind fills both from the one view passed in.
   */
  @NonNull
  public final VPCompatSwipeRefreshLayout refreshLayout;

  private FragmentCommunityHomepageBinding(@NonNull VPCompatSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout containerFragmentContent,
      @NonNull FrameLayout containerFragmentHeader,
      @NonNull VPCompatSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerFragmentContent = containerFragmentContent;
    this.containerFragmentHeader = containerFragmentHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public VPCompatSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // below so that the returned view is the inflated root. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_fragment_content;
      FrameLayout containerFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentContent == null) {
        break missingId;
      }

      id = R.id.container_fragment_header;
      FrameLayout containerFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentHeader == null) {
        break missingId;
      }

      // Not looked up by id, because the root view itself becomes this field, so it can never be
      // the missing id. The cast throws ClassCastException if the root is of another type.
      VPCompatSwipeRefreshLayout refreshLayout = (VPCompatSwipeRefreshLayout) rootView;

      return new FragmentCommunityHomepageBinding((VPCompatSwipeRefreshLayout) rootView,
          appBarLayout, containerFragmentContent, containerFragmentHeader, refreshLayout);
    }
    // Reports the id left by the failed lookup. For example, if app_bar_layout is absent, its name
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
