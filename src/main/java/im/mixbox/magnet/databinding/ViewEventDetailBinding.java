/*
 * Binds an event detail layout to typed fields for its address row, creator info, audit state and
 * reject reason, description, image, member count and member list, price, state, time, title and
 * type. Both inflate overloads create the layout without attaching it through the inflater,
 * optionally add it to a parent, and pass the root to bind. bind resolves all 22 children in
 * declaration order and stops at the first one absent. The private constructor then stores the
 * root and every child. Since construction happens only after every check passes, callers can use
 * any field without null checks, and the final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

public final class ViewEventDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can hand callers the narrower type
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressAction;

  @NonNull
  public final RelativeLayout creatorInfo;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView detailAuditState;

  @NonNull
  public final ImageView detailAvatar;

  /**
   * LinkTextView is a custom class. A view of another class under detail_desc makes bind throw
   * ClassCastException at the matching lookup.
   */
  @NonNull
  public final LinkTextView detailDesc;

  /**
   * ShowImageView is a custom class, enforced the same way as the description view when bind
   * assigns the lookup result.
   */
  @NonNull
  public final ShowImageView detailImage;

  @NonNull
  public final LinearLayout detailLayoutAuditState;

  @NonNull
  public final RelativeLayout detailLayoutState;

  @NonNull
  public final TextView detailMemberCount;

  /**
   * bind only finds this member list, so setting up its adapter and layout manager is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView detailMembers;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailRejectReason;

  @NonNull
  public final TextView detailRoleMark;

  @NonNull
  public final TextView detailState;

  @NonNull
  public final TextView detailTime;

  @NonNull
  public final TextView detailTitle;

  /**
   * A FlexboxLayout from the flexbox library. The view with layout_address must be of this class,
   * or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FlexboxLayout layoutAddress;

  @NonNull
  public final TextView submitAuditAgain;

  @NonNull
  public final TextView type;

  private ViewEventDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressAction, @NonNull RelativeLayout creatorInfo,
      @NonNull TextView detailAddress, @NonNull TextView detailAuditState,
      @NonNull ImageView detailAvatar, @NonNull LinkTextView detailDesc,
      @NonNull ShowImageView detailImage, @NonNull LinearLayout detailLayoutAuditState,
      @NonNull RelativeLayout detailLayoutState, @NonNull TextView detailMemberCount,
      @NonNull RecyclerView detailMembers, @NonNull TextView detailName,
      @NonNull TextView detailPrice, @NonNull TextView detailRejectReason,
      @NonNull TextView detailRoleMark, @NonNull TextView detailState, @NonNull TextView detailTime,
      @NonNull TextView detailTitle, @NonNull FlexboxLayout layoutAddress,
      @NonNull TextView submitAuditAgain, @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.addressAction = addressAction;
    this.creatorInfo = creatorInfo;
    this.detailAddress = detailAddress;
    this.detailAuditState = detailAuditState;
    this.detailAvatar = detailAvatar;
    this.detailDesc = detailDesc;
    this.detailImage = detailImage;
    this.detailLayoutAuditState = detailLayoutAuditState;
    this.detailLayoutState = detailLayoutState;
    this.detailMemberCount = detailMemberCount;
    this.detailMembers = detailMembers;
    this.detailName = detailName;
    this.detailPrice = detailPrice;
    this.detailRejectReason = detailRejectReason;
    this.detailRoleMark = detailRoleMark;
    this.detailState = detailState;
    this.detailTime = detailTime;
    this.detailTitle = detailTitle;
    this.layoutAddress = layoutAddress;
    this.submitAuditAgain = submitAuditAgain;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation with no parent. Layout params are left to whatever container the caller
    // later adds getRoot() to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // deferring the add.
    View root = inflater.inflate(R.layout.view_event_detail, parent, false);
    // Adding happens only on request, and addView appends the root as the parent's last child. A
    // true flag with a null parent would reach addView on null, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming exactly the child that
      // was not found.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_action;
      TextView addressAction = ViewBindings.findChildViewById(rootView, id);
      if (addressAction == null) {
        break missingId;
      }

      id = R.id.creator_info;
      RelativeLayout creatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfo == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.detail_audit_state;
      TextView detailAuditState = ViewBindings.findChildViewById(rootView, id);
      if (detailAuditState == null) {
        break missingId;
      }

      id = R.id.detail_avatar;
      ImageView detailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (detailAvatar == null) {
        break missingId;
      }

      id = R.id.detail_desc;
      LinkTextView detailDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailDesc == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ShowImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_layout_audit_state;
      LinearLayout detailLayoutAuditState = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutAuditState == null) {
        break missingId;
      }

      id = R.id.detail_layout_state;
      RelativeLayout detailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutState == null) {
        break missingId;
      }

      id = R.id.detail_member_count;
      TextView detailMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (detailMemberCount == null) {
        break missingId;
      }

      id = R.id.detail_members;
      // The generic lookup casts at each assignment like this one, so a view under an expected id
      // with the wrong class fails immediately, before later ids are checked.
      RecyclerView detailMembers = ViewBindings.findChildViewById(rootView, id);
      if (detailMembers == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_reject_reason;
      TextView detailRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (detailRejectReason == null) {
        break missingId;
      }

      id = R.id.detail_role_mark;
      TextView detailRoleMark = ViewBindings.findChildViewById(rootView, id);
      if (detailRoleMark == null) {
        break missingId;
      }

      id = R.id.detail_state;
      TextView detailState = ViewBindings.findChildViewById(rootView, id);
      if (detailState == null) {
        break missingId;
      }

      id = R.id.detail_time;
      TextView detailTime = ViewBindings.findChildViewById(rootView, id);
      if (detailTime == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.layout_address;
      FlexboxLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.submit_audit_again;
      TextView submitAuditAgain = ViewBindings.findChildViewById(rootView, id);
      if (submitAuditAgain == null) {
        break missingId;
      }

      // This is the last of the 22 checks, so reaching the return below means every lookup found a
      // view of the declared type.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups. A root of another class that has every id
      // passes each check and then fails here with ClassCastException.
      return new ViewEventDetailBinding((LinearLayout) rootView, address, addressAction,
          creatorInfo, detailAddress, detailAuditState, detailAvatar, detailDesc, detailImage,
          detailLayoutAuditState, detailLayoutState, detailMemberCount, detailMembers, detailName,
          detailPrice, detailRejectReason, detailRoleMark, detailState, detailTime, detailTitle,
          layoutAddress, submitAuditAgain, type);
    }
    // getResourceName gives the package:type/entry form. For example, a missing detail_price
    // produces a message ending in id/detail_price. Views already found are discarded along with
    // the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
