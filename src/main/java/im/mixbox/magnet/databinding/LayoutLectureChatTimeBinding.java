/*
 * Wraps a layout whose root is itself a LectureTipsView. The binding has no child views to look
 * up, so it holds only that root. inflate hands the inflated root to bind, which only checks it
 * for null and casts it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.lecture.LectureTipsView;

public final class LayoutLectureChatTimeBinding implements ViewBinding {
  @NonNull
  private final LectureTipsView rootView;

  private LayoutLectureChatTimeBinding(@NonNull LectureTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LectureTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLectureChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLectureChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lecture_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLectureChatTimeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID error to raise, so this explicit check makes a
    // null root fail here with a plain message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LectureTipsView.
    return new LayoutLectureChatTimeBinding((LectureTipsView) rootView);
  }
}
