/*
 * Binds the community home header layout, whose root is a LinearLayout holding banners, an event
 * list, an expiry notice, a message reminder, a plugin bar and tabs. inflate loads
 * R.layout.layout_community_home_header and hands the root to bind. bind looks up every child by
 * ID in a fixed order and builds the binding through a private constructor. A single missing child
 * stops binding with a NullPointerException that names the missing ID, so a returned binding
 * always has every field filled.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.community.CommunityHomePluginBar;
import im.mixbox.magnet.ui.community.MessageRemindView;
import im.mixbox.magnet.ui.main.community.home.ChildBannerView;
import im.mixbox.magnet.view.BannerView;

public final class LayoutCommunityHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own view classes, where the layout uses them, so callers reach their
   * methods without casting.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ChildBannerView childBanner;

  @NonNull
  public final ConstraintLayout eventGroup;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView expired;

  @NonNull
  public final ConstraintLayout expiredAndMessageLayout;

  @NonNull
  public final RelativeLayout expiredLayout;

  @NonNull
  public final TextView expiredPrompt;

  @NonNull
  public final MessageRemindView messageRemindView;

  @NonNull
  public final ImageView momentType;

  @NonNull
  public final TextView moreEvent;

  @NonNull
  public final CommunityHomePluginBar pluginBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, and only with views that were all found, so the fields can be treated as
   * non-null.
   */
  private LayoutCommunityHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull TextView buyNow,
      @NonNull ChildBannerView childBanner, @NonNull ConstraintLayout eventGroup,
      @NonNull RecyclerView eventRecyclerView, @NonNull TextView eventTitle,
      @NonNull TextView expired, @NonNull ConstraintLayout expiredAndMessageLayout,
      @NonNull RelativeLayout expiredLayout, @NonNull TextView expiredPrompt,
      @NonNull MessageRemindView messageRemindView, @NonNull ImageView momentType,
      @NonNull TextView moreEvent, @NonNull CommunityHomePluginBar pluginBar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.buyNow = buyNow;
    this.childBanner = childBanner;
    this.eventGroup = eventGroup;
    this.eventRecyclerView = eventRecyclerView;
    this.eventTitle = eventTitle;
    this.expired = expired;
    this.expiredAndMessageLayout = expiredAndMessageLayout;
    this.expiredLayout = expiredLayout;
    this.expiredPrompt = expiredPrompt;
    this.messageRemindView = messageRemindView;
    this.momentType = momentType;
    this.moreEvent = moreEvent;
    this.pluginBar = pluginBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only provides layout params here, and bind
    // sees the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_community_home_header, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutCommunityHomeHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // Unlike the share layouts, these IDs are camelCase, apart from buy_now. id always holds the
      // ID of the current lookup, so a break reports the first missing view in this order.
      id = R.id.bannerView;
      // findChildViewById infers the target type from the assignment. It returns null if no
      // descendant has the ID, while a view of another class with that ID fails the assignment
      // with ClassCastException.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.childBanner;
      // Same lookup, typed to a custom view class. If the ID belongs to a view of a different
      // type, the assignment fails with ClassCastException.
      ChildBannerView childBanner = ViewBindings.findChildViewById(rootView, id);
      if (childBanner == null) {
        break missingId;
      }

      id = R.id.eventGroup;
      ConstraintLayout eventGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventGroup == null) {
        break missingId;
      }

      id = R.id.eventRecyclerView;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.expiredAndMessageLayout;
      ConstraintLayout expiredAndMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredAndMessageLayout == null) {
        break missingId;
      }

      id = R.id.expiredLayout;
      RelativeLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredLayout == null) {
        break missingId;
      }

      id = R.id.expiredPrompt;
      TextView expiredPrompt = ViewBindings.findChildViewById(rootView, id);
      if (expiredPrompt == null) {
        break missingId;
      }

      id = R.id.messageRemindView;
      MessageRemindView messageRemindView = ViewBindings.findChildViewById(rootView, id);
      if (messageRemindView == null) {
        break missingId;
      }

      id = R.id.momentType;
      ImageView momentType = ViewBindings.findChildViewById(rootView, id);
      if (momentType == null) {
        break missingId;
      }

      id = R.id.moreEvent;
      TextView moreEvent = ViewBindings.findChildViewById(rootView, id);
      if (moreEvent == null) {
        break missingId;
      }

      id = R.id.pluginBar;
      CommunityHomePluginBar pluginBar = ViewBindings.findChildViewById(rootView, id);
      if (pluginBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Last lookup. If it succeeds, every field has a view.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All lookups succeeded. Unlike the share bindings, no field is taken from the root itself.
      return new LayoutCommunityHomeHeaderBinding((LinearLayout) rootView, bannerView, buyNow,
          childBanner, eventGroup, eventRecyclerView, eventTitle, expired, expiredAndMessageLayout,
          expiredLayout, expiredPrompt, messageRemindView, momentType, moreEvent, pluginBar,
          tabLayout);
    }
    // Only reached through a break. getResourceName turns the failed int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
