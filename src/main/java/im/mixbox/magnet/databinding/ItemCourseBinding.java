/*
 * Gives typed access to the seven id'd views of the item_course layout (one image view and six
 * text views) through a holder rooted at a ConstraintLayout. inflate builds the view tree and
 * calls bind. bind checks each id in a fixed sequence and either constructs the holder with all
 * seven references or throws naming the first id that is absent.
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

public final class ItemCourseBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root, stored as given and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView seeCount;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView communityName,
      @NonNull TextView contentCount, @NonNull TextView courseDesc, @NonNull ImageView courseIcon,
      @NonNull TextView courseName, @NonNull TextView coursePrice, @NonNull TextView seeCount) {
    this.rootView = rootView;
    this.communityName = communityName;
    this.contentCount = contentCount;
    this.courseDesc = courseDesc;
    this.courseIcon = courseIcon;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.seeCount = seeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with a null parent and no attach, leaving placement of getRoot() to
   * the caller.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the course layout's own root, which bind needs,
    // instead of the parent. The parent, when non-null, still provides layout parameters. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a break leaves id pointing at the missing view.
    // Later lookups are skipped, so at most one missing id is reported per call.
    missingId: {
      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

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

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.see_count;
      TextView seeCount = ViewBindings.findChildViewById(rootView, id);
      if (seeCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children exist.
      return new ItemCourseBinding((ConstraintLayout) rootView, communityName, contentCount,
          courseDesc, courseIcon, courseName, coursePrice, seeCount);
    }
    // For example, if course_desc is missing, the lookups stop after content_count and this
    // resolves course_desc's id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
