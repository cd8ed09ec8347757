/*
 * Wraps a member list-item layout: a RelativeLayout root with two image views (avatar, gender) and
 * three text views (name, role, selfinfo). inflate builds the tree and passes its root to bind.
 * bind looks up the five children in that order and stops at the first absent one with an
 * exception naming its resource, so a returned binding holds all five.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemLectureMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView selfinfo;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ItemLectureMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView gender, @NonNull TextView name, @NonNull TextView role,
      @NonNull TextView selfinfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.name = name;
    this.role = role;
    this.selfinfo = selfinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root, not the parent. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If both gender and role are absent, id still holds gender
      // when the block is left, so the message names gender.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.selfinfo;
      TextView selfinfo = ViewBindings.findChildViewById(rootView, id);
      if (selfinfo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Argument order matters: avatar and gender share
      // ImageView, and name, role and selfinfo share TextView, so swapped arguments would still
      // compile.
      return new ItemLectureMemberBinding((RelativeLayout) rootView, avatar, gender, name, role,
          selfinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
