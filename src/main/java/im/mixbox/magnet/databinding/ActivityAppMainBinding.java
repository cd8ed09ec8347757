/*
 * Wraps the view tree inflated from R.layout.activity_app_main, whose root is a DrawerLayout, and
 * exposes its child views as final fields so callers need no lookups of their own. Control runs
 * from either inflate overload into bind. bind looks up each required id under the root and only
 * then calls the private constructor, so an instance exists only when every view was found. A
 * missing view stops construction with a NullPointerException naming its resource.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;

public final class ActivityAppMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView avatar;

  /**
   * Not looked up by id: bind fills it with the root itself, so it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final TextView notifyMenu;

  @NonNull
  public final TextView scanMenu;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final NonSlipViewPager viewPager;

  private ActivityAppMainBinding(@NonNull DrawerLayout rootView, @NonNull Space anchor,
      @NonNull ImageView avatar, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView messagePoint, @NonNull TextView notifyMenu, @NonNull TextView scanMenu,
      @NonNull LinearLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull NonSlipViewPager viewPager) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.drawerLayout = drawerLayout;
    this.messagePoint = messagePoint;
    this.notifyMenu = notifyMenu;
    this.scanMenu = scanMenu;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root
    // while parent still supplies its layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_app_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in a fixed order, so if several views are absent only the first is named,
    // e.g. anchor before avatar.
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The drawer is the root view itself, cast rather than searched for; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.notify_menu;
      TextView notifyMenu = ViewBindings.findChildViewById(rootView, id);
      if (notifyMenu == null) {
        break missingId;
      }

      id = R.id.scan_menu;
      TextView scanMenu = ViewBindings.findChildViewById(rootView, id);
      if (scanMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSlipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is passed twice, as rootView and
      // as drawerLayout.
      return new ActivityAppMainBinding((DrawerLayout) rootView, anchor, avatar, drawerLayout,
          messagePoint, notifyMenu, scanMenu, tabLayout, toolbar, toolbarTitle, viewPager);
    }
    // id still holds the last id tried, the one whose lookup returned null, so its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
