/*
 * Gives typed access to the nine child views of the group detail layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree from the layout resource and pass its root
 * to bind. bind finds each child by id and, only when all nine exist, calls the private
 * constructor, which just stores them. Callers then read the public final fields and getRoot.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView communityPrompt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerviewMembers;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private ActivityGroupDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView avatar, @NonNull Button btnJoin, @NonNull TextView communityPrompt,
      @NonNull TextView desc, @NonNull TextView memberCount, @NonNull TextView name,
      @NonNull RecyclerView recyclerviewMembers, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.btnJoin = btnJoin;
    this.communityPrompt = communityPrompt;
    this.desc = desc;
    this.memberCount = memberCount;
    this.name = name;
    this.recyclerviewMembers = recyclerviewMembers;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The tree is inflated detached and added
   * afterwards, so bind always sees the layout's own RelativeLayout root.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends the search. For example, if avatar and desc
   * are both absent, only avatar is reported.
   */
  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.communityPrompt;
      TextView communityPrompt = ViewBindings.findChildViewById(rootView, id);
      if (communityPrompt == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerview_members;
      RecyclerView recyclerviewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMembers == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityGroupDetailBinding((RelativeLayout) rootView, appbar, avatar, btnJoin,
          communityPrompt, desc, memberCount, name, recyclerviewMembers, viewDivider);
    }
    // id still holds the resource id whose lookup returned null. Converting it to its resource
    // name makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
