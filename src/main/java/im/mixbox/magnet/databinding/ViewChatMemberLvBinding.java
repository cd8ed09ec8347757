/*
 * Wraps the view_chat_member_lv layout in typed final fields: a RelativeLayout root holding an
 * avatar, a gender icon, a flexbox name area and three text views. Both inflate overloads build a
 * fresh, detached tree, and the caller decides whether it is added to a parent. bind then finds
 * each required child by id in a fixed order. It fails with a NullPointerException that names the
 * first one missing.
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

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;

public final class ViewChatMemberLvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final FlexboxLayout layoutAuthorName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView selfinfo;

  private ViewChatMemberLvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView gender, @NonNull FlexboxLayout layoutAuthorName, @NonNull TextView name,
      @NonNull TextView role, @NonNull TextView selfinfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.layoutAuthorName = layoutAuthorName;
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
  public static ViewChatMemberLvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMemberLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs. Parent can still supply layout params.
    View root = inflater.inflate(R.layout.view_chat_member_lv, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMemberLvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error path below can name the child that failed.
    missingId: {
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

      id = R.id.layout_author_name;
      FlexboxLayout layoutAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorName == null) {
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

      // The cast means bind accepts only a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewChatMemberLvBinding((RelativeLayout) rootView, avatar, gender,
          layoutAuthorName, name, role, selfinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
