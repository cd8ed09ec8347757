/*
 * Binds the activity_community layout: a DrawerLayout root holding a pager, a publish image and a
 * tab bar. inflate produces the tree, and bind resolves the three children by id, throwing with
 * the resource name of the first one missing. Because the drawer itself is the root, it is exposed
 * both through getRoot and through the public drawerLayout field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NonSlipViewPager pager;

  @NonNull
  public final ImageView publish;

  @NonNull
  public final LinearLayout tabLayout;

  private ActivityCommunityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NonSlipViewPager pager,
      @NonNull ImageView publish, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.pager = pager;
    this.publish = publish;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching by hand then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is set, so a root that is not a DrawerLayout throws ClassCastException
      // here, and the drawer can never appear in the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups go in the order pager, publish, tabLayout. For example, with publish and tabLayout
      // both absent, the message names publish.
      id = R.id.pager;
      NonSlipViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.publish;
      ImageView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast is repeated, so the same drawer object fills both rootView and drawerLayout.
      return new ActivityCommunityBinding((DrawerLayout) rootView, drawerLayout, pager, publish,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
