/*
 * Gives callers typed access to the fourteen child views of the community space header layout.
 * inflate attaches the layout into a parent the caller supplies and passes that same parent to
 * bind, so the parent becomes the root rather than a new view. bind looks up every child under the
 * root, then either returns a fully populated instance or throws. Because of that, a constructed
 * binding never holds a null child.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.IdentityDetailView;
import im.mixbox.magnet.view.ProfileItemView;

public final class ViewCommunitySpaceHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView communityRole;

  @NonNull
  public final TextView communitySign;

  @NonNull
  public final ImageView editCommunitySign;

  @NonNull
  public final TextView growthPoint;

  @NonNull
  public final ProfileItemView growthPointItem;

  @NonNull
  public final ProfileItemView headerPointItem;

  @NonNull
  public final IdentityDetailView identityIcon;

  @NonNull
  public final LinearLayout layoutGrowth;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutPointAndGrowth;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before calling this.
   */
  private ViewCommunitySpaceHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull TextView communityRole, @NonNull TextView communitySign,
      @NonNull ImageView editCommunitySign, @NonNull TextView growthPoint,
      @NonNull ProfileItemView growthPointItem, @NonNull ProfileItemView headerPointItem,
      @NonNull IdentityDetailView identityIcon, @NonNull LinearLayout layoutGrowth,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutPointAndGrowth,
      @NonNull TextView nickname, @NonNull TextView point, @NonNull TextView pointName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.communityRole = communityRole;
    this.communitySign = communitySign;
    this.editCommunitySign = editCommunitySign;
    this.growthPoint = growthPoint;
    this.growthPointItem = growthPointItem;
    this.headerPointItem = headerPointItem;
    this.identityIcon = identityIcon;
    this.layoutGrowth = layoutGrowth;
    this.layoutPoint = layoutPoint;
    this.layoutPointAndGrowth = layoutPointAndGrowth;
    this.nickname = nickname;
    this.point = point;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunitySpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming it, before the inflater or bind run.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, making
    // them its descendants so bind(parent) can find them. The returned view is not needed.
    inflater.inflate(R.layout.view_community_space_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunitySpaceHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves the block with id still holding the view that was not found, which skips
    // the return. For example, if avatar and communityRole resolve but communitySign does not, id
    // is R.id.community_sign when the throw below runs.
    missingId: {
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

      id = R.id.community_sign;
      TextView communitySign = ViewBindings.findChildViewById(rootView, id);
      if (communitySign == null) {
        break missingId;
      }

      id = R.id.edit_community_sign;
      ImageView editCommunitySign = ViewBindings.findChildViewById(rootView, id);
      if (editCommunitySign == null) {
        break missingId;
      }

      id = R.id.growth_point;
      TextView growthPoint = ViewBindings.findChildViewById(rootView, id);
      if (growthPoint == null) {
        break missingId;
      }

      id = R.id.growth_point_item;
      ProfileItemView growthPointItem = ViewBindings.findChildViewById(rootView, id);
      if (growthPointItem == null) {
        break missingId;
      }

      id = R.id.header_point_item;
      ProfileItemView headerPointItem = ViewBindings.findChildViewById(rootView, id);
      if (headerPointItem == null) {
        break missingId;
      }

      id = R.id.identity_icon;
      IdentityDetailView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.layout_growth;
      LinearLayout layoutGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrowth == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_point_and_growth;
      LinearLayout layoutPointAndGrowth = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointAndGrowth == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every public field is set to a real
      // view.
      return new ViewCommunitySpaceHeaderBinding(rootView, avatar, communityRole, communitySign,
          editCommunitySign, growthPoint, growthPointItem, headerPointItem, identityIcon,
          layoutGrowth, layoutPoint, layoutPointAndGrowth, nickname, point, pointName);
    }
    // Converts the numeric id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
