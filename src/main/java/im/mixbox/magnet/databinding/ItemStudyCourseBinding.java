/*
 * Gives typed access to a study-course list item: a content-count text, a course icon, a course
 * name and a last-study text under a ConstraintLayout root. inflate creates the tree and defers to
 * bind. bind checks the four children in order and throws, naming the first missing one. Only bind
 * calls the private constructor, so a returned binding never holds a null field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

@SuppressWarnings("all")
public final class ItemStudyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView lastStudy;

  private ItemStudyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentCount, @NonNull ImageView courseIcon,
      @NonNull TextView courseName, @NonNull TextView lastStudy) {
    this.rootView = rootView;
    this.contentCount = contentCount;
    this.courseIcon = courseIcon;
    this.courseName = courseName;
    this.lastStudy = lastStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root even when a parent is given;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out with id still set to
    // the missing view's id.
    missingId: {
      id = R.id.contentCount;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.course_icon;
      ImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.last_study;
      TextView lastStudy = ViewBindings.findChildViewById(rootView, id);
      if (lastStudy == null) {
        break missingId;
      }

      // The cast assumes the item's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemStudyCourseBinding((ConstraintLayout) rootView, contentCount, courseIcon,
          courseName, lastStudy);
    }
    // The raw int id is mapped back to its resource name so the exception tells which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
