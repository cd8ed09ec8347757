/*
 * Binds a ConstraintLayout lecture row with a cover image, a type icon, a time TextView and a
 * title TextView. Either inflate overload ends in bind, which resolves the four children by id in
 * order and builds the binding only if all of them exist; otherwise it throws with the resource
 * name of the first missing id. The layout and the first three ids use the app R class written out
 * in full, and title uses the imported butterknife R.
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

import butterknife.R;

public final class ItemStudyCenterLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lectureCover;

  @NonNull
  public final ImageView lectureTypeIcon;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private ItemStudyCenterLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lectureCover, @NonNull ImageView lectureTypeIcon,
      @NonNull TextView timeInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.lectureCover = lectureCover;
    this.lectureTypeIcon = lectureTypeIcon;
    this.timeInfo = timeInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the lecture row itself; parent is dereferenced
    // only when attachToParent is true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_study_center_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterLectureBinding bind(@NonNull View rootView) {
    int id;
    // For example, if lectureCover and lectureTypeIcon are found but timeInfo is not, id holds
    // timeInfo when the break leaves the block, and that name goes into the message.
    missingId: {
      id = im.mixbox.magnet.R.id.lectureCover;
      ImageView lectureCover = ViewBindings.findChildViewById(rootView, id);
      if (lectureCover == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.lectureTypeIcon;
      ImageView lectureTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lectureTypeIcon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.timeInfo;
      TextView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStudyCenterLectureBinding((ConstraintLayout) rootView, lectureCover,
          lectureTypeIcon, timeInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
