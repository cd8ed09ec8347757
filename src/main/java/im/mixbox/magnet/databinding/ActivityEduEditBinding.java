/*
 * Gives typed access to the education-editing layout: an app bar, school and department rows, and
 * an enrollment-date row. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the four children by ID and throws if any is absent, so a returned binding always holds
 * non-null views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.ProfileItemView;

/**
 * Holds one view tree; its references are fixed at construction, and nothing here releases them.
 */
public final class ActivityEduEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final InfoItemView departmentItem;

  @NonNull
  public final ProfileItemView enrolledAtItem;

  @NonNull
  public final InfoItemView schoolItem;

  private ActivityEduEditBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull InfoItemView departmentItem, @NonNull ProfileItemView enrolledAtItem,
      @NonNull InfoItemView schoolItem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.departmentItem = departmentItem;
    this.enrolledAtItem = enrolledAtItem;
    this.schoolItem = schoolItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so each ID must belong to a descendant, not to
      // the root itself.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.department_item;
      InfoItemView departmentItem = ViewBindings.findChildViewById(rootView, id);
      if (departmentItem == null) {
        break missingId;
      }

      id = R.id.enrolled_at_item;
      ProfileItemView enrolledAtItem = ViewBindings.findChildViewById(rootView, id);
      if (enrolledAtItem == null) {
        break missingId;
      }

      id = R.id.school_item;
      InfoItemView schoolItem = ViewBindings.findChildViewById(rootView, id);
      if (schoolItem == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; any earlier break skips straight to the
      // exception below.
      return new ActivityEduEditBinding((LinearLayout) rootView, appbar, departmentItem,
          enrolledAtItem, schoolItem);
    }
    // getResourceName gives the full package:type/name form, so a missing school_item is reported
    // by its qualified resource name rather than by the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
