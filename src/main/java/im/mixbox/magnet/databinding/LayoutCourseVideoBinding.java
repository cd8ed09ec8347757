/*
 * Binds R.layout.layout_course_video, whose root is itself a CourseVideoView and which exposes no
 * child views. inflate builds the tree and optionally attaches it, bind wraps the root, and
 * getRoot returns it typed as CourseVideoView.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.course.CourseVideoView;

public final class LayoutCourseVideoBinding implements ViewBinding {
  @NonNull
  private final CourseVideoView rootView;

  private LayoutCourseVideoBinding(@NonNull CourseVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CourseVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_video, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseVideoBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is that a root was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CourseVideoView.
    return new LayoutCourseVideoBinding((CourseVideoView) rootView);
  }
}
