/*
 * Binds the cell_text_content_right_white layout, a single LinkTextView that serves as both
 * rootView and contentText. The inflate overloads inflate the layout and pass the root to bind,
 * which checks for null, casts and builds the instance.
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

public final class CellTextContentRightWhiteBinding implements ViewBinding {
  @NonNull
  private final LinkTextView rootView;

  @NonNull
  public final LinkTextView contentText;

  private CellTextContentRightWhiteBinding(@NonNull LinkTextView rootView,
      @NonNull LinkTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextContentRightWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTextContentRightWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so it can create layout params for it, and the addView below
    // attaches the view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_text_content_right_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTextContentRightWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content text, so no lookup by id is needed. The cast fails with
    // ClassCastException if the layout root is not a LinkTextView.
    LinkTextView contentText = (LinkTextView) rootView;

    return new CellTextContentRightWhiteBinding((LinkTextView) rootView, contentText);
  }
}
