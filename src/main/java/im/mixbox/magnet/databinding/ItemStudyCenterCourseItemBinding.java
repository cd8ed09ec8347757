/*
 * Binds a FrameLayout course row holding a course icon and four TextViews for the name,
 * description, content count and view count. The inflate overloads produce the tree and pass it to
 * bind, which looks up all five children by id and builds the binding only when every one is
 * found. A missing child ends the lookup at once and becomes an exception carrying the resource
 * name of that id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemStudyCenterCourseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView seeCount;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private ItemStudyCenterCourseItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentCount, @NonNull TextView courseDesc, @NonNull ImageView courseIcon,
      @NonNull TextView courseName, @NonNull TextView seeCount) {
    this.rootView = rootView;
    this.contentCount = contentCount;
    this.courseDesc = courseDesc;
    this.courseIcon = courseIcon;
    this.courseName = courseName;
    this.seeCount = seeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added to it by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_study_center_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content_count, course_desc, course_icon, course_name, see_count;
    // for example, if only see_count is absent, four lookups succeed and the exception names
    // see_count.
    missingId: {
      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.course_desc;
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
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

      id = R.id.see_count;
      TextView seeCount = ViewBindings.findChildViewById(rootView, id);
      if (seeCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemStudyCenterCourseItemBinding((FrameLayout) rootView, contentCount, courseDesc,
          courseIcon, courseName, seeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
