/*
 * Gives typed access to the community settings layout: an AppBar, three ProfileItemView rows and a
 * quitCommunity TextView under a RelativeLayout root. inflate loads
 * R.layout.activity_community_setting, adds it to a parent if asked, and hands it to bind. bind
 * resolves the five ids in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws with the name of the first one missing. Fields are final, so a binding never
 * changes once built.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityCommunitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ProfileItemView blacklistItem;

  @NonNull
  public final ProfileItemView pushItem;

  @NonNull
  public final TextView quitCommunity;

  @NonNull
  public final ProfileItemView rewardItem;

  /**
   * Private: bind is the only way in, so no field can be null.
   */
  private ActivityCommunitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull ProfileItemView blacklistItem,
      @NonNull ProfileItemView pushItem, @NonNull TextView quitCommunity,
      @NonNull ProfileItemView rewardItem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blacklistItem = blacklistItem;
    this.pushItem = pushItem;
    this.quitCommunity = quitCommunity;
    this.rewardItem = rewardItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it happens separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_community_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySettingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Each break skips the constructor and goes to the shared error path below.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blacklist_item;
      ProfileItemView blacklistItem = ViewBindings.findChildViewById(rootView, id);
      if (blacklistItem == null) {
        break missingId;
      }

      id = R.id.push_item;
      ProfileItemView pushItem = ViewBindings.findChildViewById(rootView, id);
      if (pushItem == null) {
        break missingId;
      }

      id = R.id.quit_community;
      TextView quitCommunity = ViewBindings.findChildViewById(rootView, id);
      if (quitCommunity == null) {
        break missingId;
      }

      id = R.id.reward_item;
      ProfileItemView rewardItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCommunitySettingBinding((RelativeLayout) rootView, appbar, blacklistItem,
          pushItem, quitCommunity, rewardItem);
    }
    // Example: a layout missing push_item reports id/push_item even if reward_item is also
    // missing, because push_item is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
