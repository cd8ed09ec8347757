/*
 * Binds the coupon item layout, whose root must be a RelativeLayout, to typed references for its
 * eleven children: a plain View, several image views, five text views and two nested layouts.
 * inflate creates the item detached from any parent unless asked to attach it, then delegates to
 * bind. bind resolves the children in a fixed order and throws with the first missing id, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers can set visibility or background directly but need a cast for
   * anything type-specific.
   */
  @NonNull
  public final View avatarUnable;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final ImageView couponItemAvatar;

  @NonNull
  public final TextView couponItemDesc;

  @NonNull
  public final TextView couponItemPeriodOfValidity;

  @NonNull
  public final TextView couponItemPrice;

  @NonNull
  public final LinearLayout couponItemRightLayout;

  @NonNull
  public final TextView couponItemTitle;

  @NonNull
  public final RelativeLayout couponItemTopLayout;

  @NonNull
  public final TextView couponItemUseInfo;

  @NonNull
  public final ImageView couponItemUsedImage;

  /**
   * Private, so instances come only from bind after all eleven children have been found.
   */
  private ViewCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull View avatarUnable,
      @NonNull ImageView chooseIcon, @NonNull ImageView couponItemAvatar,
      @NonNull TextView couponItemDesc, @NonNull TextView couponItemPeriodOfValidity,
      @NonNull TextView couponItemPrice, @NonNull LinearLayout couponItemRightLayout,
      @NonNull TextView couponItemTitle, @NonNull RelativeLayout couponItemTopLayout,
      @NonNull TextView couponItemUseInfo, @NonNull ImageView couponItemUsedImage) {
    this.rootView = rootView;
    this.avatarUnable = avatarUnable;
    this.chooseIcon = chooseIcon;
    this.couponItemAvatar = couponItemAvatar;
    this.couponItemDesc = couponItemDesc;
    this.couponItemPeriodOfValidity = couponItemPeriodOfValidity;
    this.couponItemPrice = couponItemPrice;
    this.couponItemRightLayout = couponItemRightLayout;
    this.couponItemTitle = couponItemTitle;
    this.couponItemTopLayout = couponItemTopLayout;
    this.couponItemUseInfo = couponItemUseInfo;
    this.couponItemUsedImage = couponItemUsedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout, matching the cast in bind, so callers get the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout parameters
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes produce
    // parameters suited to parent, while the returned view stays separate. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If the first nine lookups succeed and coupon_item_use_info is absent, the break leaves id at
    // R.id.coupon_item_use_info and the message below reports that name; coupon_item_used_image is
    // then never searched.
    missingId: {
      id = R.id.avatar_unable;
      View avatarUnable = ViewBindings.findChildViewById(rootView, id);
      if (avatarUnable == null) {
        break missingId;
      }

      id = R.id.choose_icon;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.coupon_item_avatar;
      ImageView couponItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (couponItemAvatar == null) {
        break missingId;
      }

      id = R.id.coupon_item_desc;
      TextView couponItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponItemDesc == null) {
        break missingId;
      }

      id = R.id.coupon_item_period_of_validity;
      TextView couponItemPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (couponItemPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.coupon_item_price;
      TextView couponItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponItemPrice == null) {
        break missingId;
      }

      id = R.id.coupon_item_right_layout;
      LinearLayout couponItemRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponItemRightLayout == null) {
        break missingId;
      }

      id = R.id.coupon_item_title;
      TextView couponItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTitle == null) {
        break missingId;
      }

      id = R.id.coupon_item_top_layout;
      // A nested RelativeLayout found below the root, separate from the root view that is also a
      // RelativeLayout.
      RelativeLayout couponItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTopLayout == null) {
        break missingId;
      }

      id = R.id.coupon_item_use_info;
      TextView couponItemUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponItemUseInfo == null) {
        break missingId;
      }

      id = R.id.coupon_item_used_image;
      ImageView couponItemUsedImage = ViewBindings.findChildViewById(rootView, id);
      if (couponItemUsedImage == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root of any other type throws
      // ClassCastException here.
      return new ViewCouponItemBinding((RelativeLayout) rootView, avatarUnable, chooseIcon,
          couponItemAvatar, couponItemDesc, couponItemPeriodOfValidity, couponItemPrice,
          couponItemRightLayout, couponItemTitle, couponItemTopLayout, couponItemUseInfo,
          couponItemUsedImage);
    }
    // The exception message carries the resource name of the missing view rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
