/*
 * Binds the item_group layout, which has a ConstraintLayout root and nine children: four
 * ImageViews, four TextViews and an androidx.legacy Space. Inflation passes the root to bind. bind
 * checks the nine ids in a fixed sequence and stops at the first one that is absent. It throws
 * with that id's resource name; once all nine are present, it builds the binding, whose public
 * final fields give callers direct access to every child.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView groupAttended;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final ImageView groupCertified;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupRecommended;

  @NonNull
  public final TextView memberFull;

  /**
   * The type is androidx.legacy.widget.Space, not android.widget.Space. The view declared as space
   * in the layout must be that class for the lookup result to assign here.
   */
  @NonNull
  public final Space space;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView communityIcon, @NonNull TextView groupAttended,
      @NonNull ImageView groupAvatar, @NonNull ImageView groupCertified,
      @NonNull TextView groupDesc, @NonNull TextView groupName,
      @NonNull ImageView groupRecommended, @NonNull TextView memberFull, @NonNull Space space) {
    this.rootView = rootView;
    this.communityIcon = communityIcon;
    this.groupAttended = groupAttended;
    this.groupAvatar = groupAvatar;
    this.groupCertified = groupCertified;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
    this.groupRecommended = groupRecommended;
    this.memberFull = memberFull;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's root, not parent. With
    // attachToParent true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // The order here decides which id is reported. For example, with both group_desc (fifth) and
    // space (ninth) missing, the error names group_desc, and the last four lookups are skipped.
    missingId: {
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, R.id.community_icon);
      if (communityIcon == null) {
        id = R.id.community_icon;
        break missingId;
      }

      TextView groupAttended = ViewBindings.findChildViewById(rootView, R.id.group_attended);
      if (groupAttended == null) {
        id = R.id.group_attended;
        break missingId;
      }

      ImageView groupAvatar = ViewBindings.findChildViewById(rootView, R.id.group_avatar);
      if (groupAvatar == null) {
        id = R.id.group_avatar;
        break missingId;
      }

      ImageView groupCertified = ViewBindings.findChildViewById(rootView, R.id.group_certified);
      if (groupCertified == null) {
        id = R.id.group_certified;
        break missingId;
      }

      TextView groupDesc = ViewBindings.findChildViewById(rootView, R.id.group_desc);
      if (groupDesc == null) {
        id = R.id.group_desc;
        break missingId;
      }

      TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
      if (groupName == null) {
        id = R.id.group_name;
        break missingId;
      }

      ImageView groupRecommended = ViewBindings.findChildViewById(rootView, R.id.group_recommended);
      if (groupRecommended == null) {
        id = R.id.group_recommended;
        break missingId;
      }

      TextView memberFull = ViewBindings.findChildViewById(rootView, R.id.member_full);
      if (memberFull == null) {
        id = R.id.member_full;
        break missingId;
      }

      // Like the other children, this lookup searches beneath rootView. The id must therefore sit
      // on a descendant of the root, not on the root itself.
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      // Nine non-null children are guaranteed past the checks above. The ConstraintLayout cast is
      // the one remaining way to fail, with ClassCastException.
      return new ItemGroupBinding((ConstraintLayout) rootView, communityIcon, groupAttended,
          groupAvatar, groupCertified, groupDesc, groupName, groupRecommended, memberFull, space);
    }
    // Converts the failing numeric id into its package:type/entry name so the message identifies
    // the view by name, such as one ending in id/member_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
