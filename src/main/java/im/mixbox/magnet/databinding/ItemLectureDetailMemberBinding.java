/*
 * Wraps a one-child layout: a LinearLayout root holding an avatar image view. inflate creates the
 * tree and hands its root to bind. bind resolves the avatar by id and either returns a binding
 * with it set or throws, naming the missing resource.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemLectureDetailMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  private ItemLectureDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewAvatar) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root rather than the parent. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_detail_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureDetailMemberBinding bind(@NonNull View rootView) {
    // With only one view to check, the lookup uses the id directly instead of a labeled block that
    // tracks the last id tried.
    ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, R.id.imageview_avatar);
    if (imageviewAvatar == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.imageview_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLectureDetailMemberBinding((LinearLayout) rootView, imageviewAvatar);
  }
}
