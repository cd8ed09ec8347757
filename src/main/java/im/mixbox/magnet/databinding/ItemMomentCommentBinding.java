/*
 * The item_moment_comment layout is a single LinkTextView, so bind does no child lookup. The root
 * itself becomes both rootView and itemComment, and getRoot and itemComment therefore return the
 * same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  private final LinkTextView rootView;

  @NonNull
  public final LinkTextView itemComment;

  private ItemMomentCommentBinding(@NonNull LinkTextView rootView,
      @NonNull LinkTextView itemComment) {
    this.rootView = rootView;
    this.itemComment = itemComment;
  }

  @Override
  @NonNull
  public LinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a LinkTextView.
    LinkTextView itemComment = (LinkTextView) rootView;

    return new ItemMomentCommentBinding((LinkTextView) rootView, itemComment);
  }
}
