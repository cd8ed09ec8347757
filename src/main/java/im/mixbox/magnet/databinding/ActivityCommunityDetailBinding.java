/*
 * Binds the activity_community_detail layout, a ConstraintLayout root, to eleven typed children:
 * four image views, three text views, a button, a plain divider view, a linear layout and a
 * recycler view. inflate creates the tree and bind looks up the children by id in field order. The
 * binding is constructed only when every child is found. Any miss throws a NullPointerException
 * carrying the resource name of the first missing id, so a layout edit that drops or renames one
 * of these views fails at bind time rather than later at use.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView communityAvatar;

  @NonNull
  public final ImageView communityBgImage;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView groupIntro;

  @NonNull
  public final Button groupJoin;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumber;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView memberAvatarRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCommunityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull LinearLayout bottomLayout, @NonNull ImageView btnShare,
      @NonNull ImageView communityAvatar, @NonNull ImageView communityBgImage,
      @NonNull View divider, @NonNull TextView groupIntro, @NonNull Button groupJoin,
      @NonNull TextView groupName, @NonNull TextView groupNumber,
      @NonNull RecyclerView memberAvatarRecycler) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.btnShare = btnShare;
    this.communityAvatar = communityAvatar;
    this.communityBgImage = communityBgImage;
    this.divider = divider;
    this.groupIntro = groupIntro;
    this.groupJoin = groupJoin;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.memberAvatarRecycler = memberAvatarRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached. addView follows only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.community_avatar;
      ImageView communityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityAvatar == null) {
        break missingId;
      }

      id = R.id.community_bg_image;
      ImageView communityBgImage = ViewBindings.findChildViewById(rootView, id);
      if (communityBgImage == null) {
        break missingId;
      }

      // The divider id constant is read from the io.rong.imlib R class rather than the app's R.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_intro;
      TextView groupIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupIntro == null) {
        break missingId;
      }

      // The generic lookup result is cast to Button on assignment, so a view of another type with
      // this id throws ClassCastException instead of the missing-view error.
      id = R.id.group_join;
      Button groupJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.member_avatar_recycler;
      RecyclerView memberAvatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarRecycler == null) {
        break missingId;
      }

      // Eleven lookups precede this line. For example, if only group_number is missing, the nine
      // earlier lookups succeed, the break skips member_avatar_recycler, and the error names
      // group_number.
      return new ActivityCommunityDetailBinding((ConstraintLayout) rootView, backIcon, bottomLayout,
          btnShare, communityAvatar, communityBgImage, divider, groupIntro, groupJoin, groupName,
          groupNumber, memberAvatarRecycler);
    }
    // Resources.getResourceName throws NotFoundException for an id the resources do not know,
    // which would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
