/*
 * Gives typed access to a subject-member item whose layout is a single ImageView with no children.
 * inflate builds that view and passes it to bind. bind stores the same object as both root and
 * avatar.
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

@SuppressWarnings("all")
public final class ItemSubjectMemberBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatar;

  private ItemSubjectMemberBinding(@NonNull ImageView rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself is returned; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_subject_member, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectMemberBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The avatar is the root itself, so avatar and getRoot() refer to the same ImageView.
    ImageView avatar = (ImageView) rootView;

    // A root that is not an ImageView fails with ClassCastException.
    return new ItemSubjectMemberBinding((ImageView) rootView, avatar);
  }
}
