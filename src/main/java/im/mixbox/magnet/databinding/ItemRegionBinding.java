/*
 * Wraps the item_region layout, a ConstraintLayout with an arrow image and two text views, region
 * and selected. Callers that already have a view call bind directly; others call inflate, which
 * inflates the layout and then delegates to bind. bind checks all three children before it
 * constructs the binding, so a returned instance never holds a null field.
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

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView selected;

  private ItemRegionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView region, @NonNull TextView selected) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.region = region;
    this.selected = selected;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent shape the root's layout params. When
    // attachToParent is true, addView attaches the root and fails on a null parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in a fixed order: arrow, region, selected. The first one that returns
    // null breaks out with id still set to that child's id, and the later lookups are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // This cast holds only while the layout's root element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ItemRegionBinding((ConstraintLayout) rootView, arrow, region, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
