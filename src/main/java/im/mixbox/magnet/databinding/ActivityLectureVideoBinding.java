/*
 * Wraps the lecture video layout, exposing a LectureVideoView under the field name appbar and the
 * root RelativeLayout a second time as root. Bind needs only one lookup: it throws if that child
 * is missing and otherwise builds the holder.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LectureVideoView;

public final class ActivityLectureVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LectureVideoView appbar;

  @NonNull
  public final RelativeLayout root;

  private ActivityLectureVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LectureVideoView appbar, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the returned view has no parent; when it is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_lecture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      LectureVideoView appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // root is just rootView cast, so it needs no lookup or missing-id check and is always the
      // same object getRoot returns.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityLectureVideoBinding((RelativeLayout) rootView, appbar, root);
    }
    // Only the appbar lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
