/*
 * Binds a moment list header laid out as a LinearLayout with left, middle and right sections, each
 * a LinearLayout paired with a TextView. Either inflate overload builds the layout without
 * attaching it, optionally adds it to the parent, and then bind resolves the six children and
 * keeps the root typed as LinearLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewMomentListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayoutLeft;

  @NonNull
  public final LinearLayout headerLayoutMiddle;

  @NonNull
  public final LinearLayout headerLayoutRight;

  @NonNull
  public final TextView headerTvLeft;

  @NonNull
  public final TextView headerTvMiddle;

  @NonNull
  public final TextView headerTvRight;

  private ViewMomentListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayoutLeft, @NonNull LinearLayout headerLayoutMiddle,
      @NonNull LinearLayout headerLayoutRight, @NonNull TextView headerTvLeft,
      @NonNull TextView headerTvMiddle, @NonNull TextView headerTvRight) {
    this.rootView = rootView;
    this.headerLayoutLeft = headerLayoutLeft;
    this.headerLayoutMiddle = headerLayoutMiddle;
    this.headerLayoutRight = headerLayoutRight;
    this.headerTvLeft = headerTvLeft;
    this.headerTvMiddle = headerTvMiddle;
    this.headerTvRight = headerTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMomentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent without adding the view; attaching is done on the next line instead. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_moment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMomentListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run left, middle, right for the layouts and then for the texts; id always
    // holds the last one tried, so the error names the first missing view in that order.
    missingId: {
      id = R.id.header_layout_left;
      LinearLayout headerLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutLeft == null) {
        break missingId;
      }

      id = R.id.header_layout_middle;
      LinearLayout headerLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.header_layout_right;
      LinearLayout headerLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutRight == null) {
        break missingId;
      }

      id = R.id.header_tv_left;
      TextView headerTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerTvLeft == null) {
        break missingId;
      }

      id = R.id.header_tv_middle;
      TextView headerTvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (headerTvMiddle == null) {
        break missingId;
      }

      id = R.id.header_tv_right;
      TextView headerTvRight = ViewBindings.findChildViewById(rootView, id);
      if (headerTvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ViewMomentListHeaderBinding((LinearLayout) rootView, headerLayoutLeft,
          headerLayoutMiddle, headerLayoutRight, headerTvLeft, headerTvMiddle, headerTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
