/*
 * Binds the community custom-share card layout. The tree comes from inflating
 * R.layout.layout_community_custom_share, or is passed in, and bind then looks up each required
 * child by ID. The private constructor stores those children in final fields, and both inflate
 * overloads end in bind, so any instance holds a full set of views. bind stops at the first child
 * it cannot find and throws a NullPointerException that names that ID. The root must be a
 * RelativeLayout, and it also serves as layoutQrCodeForSave.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutCommunityCustomShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgInviteCard;

  @NonNull
  public final TextView communityDesc;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView imageviewQrCode;

  @NonNull
  public final RelativeLayout inviteBottomLayout;

  @NonNull
  public final TextView inviteJoinText;

  /**
   * This field is not looked up by ID. bind fills it with the root view itself, so it and
   * getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutQrCodeForSave;

  @NonNull
  public final ImageView magnetLogo;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final TextView scanQrCodeJoin;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNameInfo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private LayoutCommunityCustomShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgInviteCard, @NonNull TextView communityDesc,
      @NonNull ImageView communityIcon, @NonNull TextView communityName,
      @NonNull TextView couponPriceText, @NonNull TextView discountText,
      @NonNull ImageView imageviewQrCode, @NonNull RelativeLayout inviteBottomLayout,
      @NonNull TextView inviteJoinText, @NonNull RelativeLayout layoutQrCodeForSave,
      @NonNull ImageView magnetLogo, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull TextView scanQrCodeJoin, @NonNull ImageView userAvatar,
      @NonNull TextView userNameInfo) {
    this.rootView = rootView;
    this.bgInviteCard = bgInviteCard;
    this.communityDesc = communityDesc;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
    this.couponPriceText = couponPriceText;
    this.discountText = discountText;
    this.imageviewQrCode = imageviewQrCode;
    this.inviteBottomLayout = inviteBottomLayout;
    this.inviteJoinText = inviteJoinText;
    this.layoutQrCodeForSave = layoutQrCodeForSave;
    this.magnetLogo = magnetLogo;
    this.qrCodeLayout = qrCodeLayout;
    this.scanQrCodeJoin = scanQrCodeJoin;
    this.userAvatar = userAvatar;
    this.userNameInfo = userNameInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityCustomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityCustomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // bind runs on the root, and addView below does the actual attaching.
    View root = inflater.inflate(R.layout.layout_community_custom_share, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and returns as soon as the full set is found. rootView
   * must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutCommunityCustomShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if both bg_invite_card and community_desc are absent, the error names
      // bg_invite_card because it is checked first.
      id = R.id.bg_invite_card;
      // findChildViewById searches below rootView and returns null when no view carries this ID.
      ImageView bgInviteCard = ViewBindings.findChildViewById(rootView, id);
      if (bgInviteCard == null) {
        break missingId;
      }

      id = R.id.community_desc;
      TextView communityDesc = ViewBindings.findChildViewById(rootView, id);
      if (communityDesc == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.coupon_price_text;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.imageview_qr_code;
      ImageView imageviewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageviewQrCode == null) {
        break missingId;
      }

      id = R.id.invite_bottom_layout;
      RelativeLayout inviteBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteBottomLayout == null) {
        break missingId;
      }

      id = R.id.invite_join_text;
      TextView inviteJoinText = ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinText == null) {
        break missingId;
      }

      // The root itself plays this role, so there is no lookup and no null check for it.
      RelativeLayout layoutQrCodeForSave = (RelativeLayout) rootView;

      id = R.id.magnet_logo;
      ImageView magnetLogo = ViewBindings.findChildViewById(rootView, id);
      if (magnetLogo == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_join;
      TextView scanQrCodeJoin = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeJoin == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_info;
      TextView userNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (userNameInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast here yields the same object
      // already stored as layoutQrCodeForSave.
      return new LayoutCommunityCustomShareBinding((RelativeLayout) rootView, bgInviteCard,
          communityDesc, communityIcon, communityName, couponPriceText, discountText,
          imageviewQrCode, inviteBottomLayout, inviteJoinText, layoutQrCodeForSave, magnetLogo,
          qrCodeLayout, scanQrCodeJoin, userAvatar, userNameInfo);
    }
    // Runs only after a break. getResourceName turns the int ID into its package:type/entry form,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
