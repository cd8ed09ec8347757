/*
 * Binds a layout whose root is a single ImageView. The same view object serves both as the root
 * returned by getRoot and as the memberAvatar field. The inflate overloads create it, and bind
 * checks for null and casts.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ViewMemberAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView memberAvatar;

  private ViewMemberAvatarItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView memberAvatar) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ImageView itself, attached afterwards only when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_member_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberAvatarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the avatar itself, so no child lookup is made. A root that is not an
    // ImageView throws ClassCastException here.
    ImageView memberAvatar = (ImageView) rootView;

    // rootView and memberAvatar both point to the same ImageView, so changing one through either
    // field changes the other.
    return new ViewMemberAvatarItemBinding((ImageView) rootView, memberAvatar);
  }
}
