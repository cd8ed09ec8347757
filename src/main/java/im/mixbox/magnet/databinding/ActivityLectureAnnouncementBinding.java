/*
 * Binds the lecture announcement layout: a text view, an app bar and a LectureAnnouncementView
 * inside a ConstraintLayout root. Both inflate overloads build the view tree and end in bind,
 * which is also the entry point for views inflated elsewhere. bind fills all three fields or
 * throws, so an instance is either complete or never created. Ids are matched exactly as declared,
 * mixing camel-case announcementText and appBar with snake-case lecture_announcement_view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LectureAnnouncementView;
import im.mixbox.magnet.view.AppBar;

public final class ActivityLectureAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final LectureAnnouncementView lectureAnnouncementView;

  /**
   * Invoked only from bind, once every lookup has produced a view.
   */
  private ActivityLectureAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementText, @NonNull AppBar appBar,
      @NonNull LectureAnnouncementView lectureAnnouncementView) {
    this.rootView = rootView;
    this.announcementText = announcementText;
    this.appBar = appBar;
    this.lectureAnnouncementView = lectureAnnouncementView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use it for the root's layout params. The
    // explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_lecture_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureAnnouncementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.announcementText;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      // This id is appBar, not the appbar used by the other bindings here, so the two are separate
      // resources.
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lecture_announcement_view;
      LectureAnnouncementView lectureAnnouncementView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAnnouncementView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout depends on the layout's root element type.
      return new ActivityLectureAnnouncementBinding((ConstraintLayout) rootView, announcementText,
          appBar, lectureAnnouncementView);
    }
    // The message carries the resource name of the first id that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
