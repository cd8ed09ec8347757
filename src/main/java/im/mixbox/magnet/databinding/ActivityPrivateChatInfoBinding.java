/*
 * Binds the private chat settings layout: a LinearLayout root with an app bar, three switch rows
 * and one profile row. Creating the tree through inflate and passing an existing one to bind both
 * lead to the same lookups, run in field order. An instance is built only when all five children
 * are found; otherwise a NullPointerException names the first missing id.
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
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SwitchItemView;

public final class ActivityPrivateChatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final SwitchItemView blacklistItem;

  @NonNull
  public final ProfileItemView complain;

  @NonNull
  public final SwitchItemView muteItem;

  @NonNull
  public final SwitchItemView topItem;

  /**
   * Only bind constructs this, after every lookup has returned a view.
   */
  private ActivityPrivateChatInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull SwitchItemView blacklistItem, @NonNull ProfileItemView complain,
      @NonNull SwitchItemView muteItem, @NonNull SwitchItemView topItem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blacklistItem = blacklistItem;
    this.complain = complain;
    this.muteItem = muteItem;
    this.topItem = topItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attachment, if requested, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path can report which id had no view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blacklist_item;
      SwitchItemView blacklistItem = ViewBindings.findChildViewById(rootView, id);
      if (blacklistItem == null) {
        break missingId;
      }

      // Unlike the switch rows around it, the view under this id must be a ProfileItemView, or
      // this assignment throws ClassCastException.
      id = R.id.complain;
      ProfileItemView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.mute_item;
      SwitchItemView muteItem = ViewBindings.findChildViewById(rootView, id);
      if (muteItem == null) {
        break missingId;
      }

      id = R.id.top_item;
      SwitchItemView topItem = ViewBindings.findChildViewById(rootView, id);
      if (topItem == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPrivateChatInfoBinding((LinearLayout) rootView, appbar, blacklistItem,
          complain, muteItem, topItem);
    }
    // For example, if only top_item is absent, the four earlier lookups succeed, id holds
    // R.id.top_item, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
