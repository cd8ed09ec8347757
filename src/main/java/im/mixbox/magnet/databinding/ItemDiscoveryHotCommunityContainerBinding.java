/*
 * Wraps the item_discovery_hot_community_container layout, whose root is itself a RecyclerView, so
 * no child lookups are needed. The root and the hotCommunityContainer field refer to the same
 * view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ItemDiscoveryHotCommunityContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotCommunityContainer;

  private ItemDiscoveryHotCommunityContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView hotCommunityContainer) {
    this.rootView = rootView;
    this.hotCommunityContainer = hotCommunityContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryHotCommunityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryHotCommunityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_hot_community_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to search, bind only checks for null, throwing a NullPointerException with
   * the message "rootView", and casts. A root that is not a RecyclerView throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDiscoveryHotCommunityContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView hotCommunityContainer = (RecyclerView) rootView;

    // The same object is passed twice, so hotCommunityContainer and getRoot() return identical
    // references.
    return new ItemDiscoveryHotCommunityContainerBinding((RecyclerView) rootView,
        hotCommunityContainer);
  }
}
