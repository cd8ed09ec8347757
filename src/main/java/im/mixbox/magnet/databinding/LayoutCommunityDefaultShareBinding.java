/*
 * Binds the default community-share card layout in the same way as the custom one, inflating
 * R.layout.layout_community_default_share. bind finds each required child by ID in a fixed order,
 * beginning with a CardView instead of a background image. It passes the results to a private
 * constructor that keeps them as final fields. Any child that cannot be found ends binding with a
 * NullPointerException naming its ID. The root must be a RelativeLayout, and the root is reused as
 * layoutQrCodeForSave.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutCommunityDefaultShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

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
  public final TextView inviteJoinText;

  /**
   * Set from the root view rather than from a child lookup, so it always equals getRoot().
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
   * Private, so bind is the only way to build an instance, and it calls this only with every view
   * found.
   */
  private LayoutCommunityDefaultShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView communityDesc,
      @NonNull ImageView communityIcon, @NonNull TextView communityName,
      @NonNull TextView couponPriceText, @NonNull TextView discountText,
      @NonNull ImageView imageviewQrCode, @NonNull TextView inviteJoinText,
      @NonNull RelativeLayout layoutQrCodeForSave, @NonNull ImageView magnetLogo,
      @NonNull ConstraintLayout qrCodeLayout, @NonNull TextView scanQrCodeJoin,
      @NonNull ImageView userAvatar, @NonNull TextView userNameInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.communityDesc = communityDesc;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
    this.couponPriceText = couponPriceText;
    this.discountText = discountText;
    this.imageviewQrCode = imageviewQrCode;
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
  public static LayoutCommunityDefaultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityDefaultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while addView below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.layout_community_default_share, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutCommunityDefaultShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can report exactly which ID was
      // missing. The first missing view in this order is the one reported.
      id = R.id.card_view;
      // findChildViewById returns null when no descendant of rootView has this ID, and each null
      // leads to the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.invite_join_text;
      TextView inviteJoinText = ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinText == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot be missing.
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

      // Only reached once all lookups succeeded, so every constructor argument is non-null.
      return new LayoutCommunityDefaultShareBinding((RelativeLayout) rootView, cardView,
          communityDesc, communityIcon, communityName, couponPriceText, discountText, imageviewQrCode,
          inviteJoinText, layoutQrCodeForSave, magnetLogo, qrCodeLayout, scanQrCodeJoin, userAvatar,
          userNameInfo);
    }
    // getResourceName gives the package:type/entry name of the ID that caused the break, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a layout without a required child fails at
    // bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
