/*
 * Binds a ConstraintLayout view, inflated from view_homework_detail_tab, with two TextViews and a
 * plain View named divider. inflate always creates the root detached, optionally adds it to the
 * parent, then hands it to bind. bind resolves the three children in order and throws on the first
 * one that is missing. The returned object keeps the root and the children for the caller to use.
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

import io.rong.imlib.R;

public final class ViewHomeworkDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tabTitle;

  private ViewHomeworkDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout, count and tab_title references are fully qualified with the app's R class,
    // because the bare name R in this file refers to the imported one.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.view_homework_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkDetailTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Only this id is read from the imported R class. The lookup succeeds only if its value
      // equals the id that the inflated divider view carries.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ViewHomeworkDetailTabBinding((ConstraintLayout) rootView, count, divider,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
