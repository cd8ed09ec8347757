/*
 * Binds the visitor community home header layout, a LinearLayout holding a banner, a child banner
 * and a plugin bar, to typed fields. inflate creates the view tree without attaching it during
 * inflation, adds it to the parent only when asked, and passes its root to bind. bind finds the
 * three custom views by id in that order. It either returns a binding with all three or throws
 * with the name of the first one missing.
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
import im.mixbox.magnet.ui.community.CommunityHomePluginBar;
import im.mixbox.magnet.ui.main.community.home.ChildBannerView;
import im.mixbox.magnet.view.BannerView;

public final class ItemVisitorCommunityHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ChildBannerView childBanner;

  @NonNull
  public final CommunityHomePluginBar pluginBar;

  private ItemVisitorCommunityHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull ChildBannerView childBanner,
      @NonNull CommunityHomePluginBar pluginBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.childBanner = childBanner;
    this.pluginBar = pluginBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, so root is always the
    // header's own LinearLayout. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_visitor_community_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCommunityHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id tracks the current lookup so the code after this block can name whichever view broke out.
    // For example, a layout lacking childBanner leaves id at R.id.childBanner, and pluginBar is
    // never searched.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.childBanner;
      ChildBannerView childBanner = ViewBindings.findChildViewById(rootView, id);
      if (childBanner == null) {
        break missingId;
      }

      id = R.id.pluginBar;
      CommunityHomePluginBar pluginBar = ViewBindings.findChildViewById(rootView, id);
      if (pluginBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // three children were found.
      return new ItemVisitorCommunityHomeHeaderBinding((LinearLayout) rootView, bannerView,
          childBanner, pluginBar);
    }
    // Turns the numeric id into its resource name so the message is readable; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
