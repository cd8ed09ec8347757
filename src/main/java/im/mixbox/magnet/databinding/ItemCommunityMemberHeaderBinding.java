/*
 * Binds the item_community_member_header layout, a ConstraintLayout root with thirteen required
 * child views, among them the avatar, nickname, gender mark, medals view, name flexbox and several
 * text fields. Either inflate overload creates the view and passes it to bind. bind resolves every
 * child by id in a fixed order and builds the binding only when all thirteen are present. The
 * public fields are final and set once in the private constructor, so a binding always refers to
 * the views it was built from; callers reach the root through getRoot.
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

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;

public final class ItemCommunityMemberHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView communityRole;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final RelativeLayout growthReportLayout;

  @NonNull
  public final MedalsView identityMedalsView;

  @NonNull
  public final ConstraintLayout memberInfoLayout;

  @NonNull
  public final TextView myMember;

  @NonNull
  public final TextView myVipTime;

  @NonNull
  public final FlexboxLayout nameLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView personalHomepage;

  @NonNull
  public final TextView renewalsBtn;

  @NonNull
  public final TextView userIntId;

  /**
   * Only bind calls this constructor, after it has found each argument non-null.
   */
  private ItemCommunityMemberHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView communityRole, @NonNull ImageView genderMark,
      @NonNull RelativeLayout growthReportLayout, @NonNull MedalsView identityMedalsView,
      @NonNull ConstraintLayout memberInfoLayout, @NonNull TextView myMember,
      @NonNull TextView myVipTime, @NonNull FlexboxLayout nameLayout, @NonNull TextView nickname,
      @NonNull TextView personalHomepage, @NonNull TextView renewalsBtn,
      @NonNull TextView userIntId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.communityRole = communityRole;
    this.genderMark = genderMark;
    this.growthReportLayout = growthReportLayout;
    this.identityMedalsView = identityMedalsView;
    this.memberInfoLayout = memberInfoLayout;
    this.myMember = myMember;
    this.myVipTime = myVipTime;
    this.nameLayout = nameLayout;
    this.nickname = nickname;
    this.personalHomepage = personalHomepage;
    this.renewalsBtn = renewalsBtn;
    this.userIntId = userIntId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here and is attached separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_member_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMemberHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. If both nickname and
      // renewalsBtn were absent, the break happens at nickname and only that id is reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.community_role;
      TextView communityRole = ViewBindings.findChildViewById(rootView, id);
      if (communityRole == null) {
        break missingId;
      }

      id = R.id.gender_mark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = R.id.growth_report_layout;
      RelativeLayout growthReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthReportLayout == null) {
        break missingId;
      }

      id = R.id.identity_medals_view;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment instead of returning null.
      MedalsView identityMedalsView = ViewBindings.findChildViewById(rootView, id);
      if (identityMedalsView == null) {
        break missingId;
      }

      id = R.id.member_info_layout;
      // memberInfoLayout has the same ConstraintLayout type as the root, but it is a separate
      // child found by its own id.
      ConstraintLayout memberInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoLayout == null) {
        break missingId;
      }

      id = R.id.myMember;
      TextView myMember = ViewBindings.findChildViewById(rootView, id);
      if (myMember == null) {
        break missingId;
      }

      id = R.id.myVipTime;
      TextView myVipTime = ViewBindings.findChildViewById(rootView, id);
      if (myVipTime == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      FlexboxLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.personalHomepage;
      TextView personalHomepage = ViewBindings.findChildViewById(rootView, id);
      if (personalHomepage == null) {
        break missingId;
      }

      id = R.id.renewalsBtn;
      TextView renewalsBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewalsBtn == null) {
        break missingId;
      }

      id = R.id.userIntId;
      TextView userIntId = ViewBindings.findChildViewById(rootView, id);
      if (userIntId == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast requires the
      // layout root to be a ConstraintLayout.
      return new ItemCommunityMemberHeaderBinding((ConstraintLayout) rootView, avatar, communityRole,
          genderMark, growthReportLayout, identityMedalsView, memberInfoLayout, myMember, myVipTime,
          nameLayout, nickname, personalHomepage, renewalsBtn, userIntId);
    }
    // getResourceName yields the package:type/entry form of the failing id, for example a name
    // ending in id/nickname, and that name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
