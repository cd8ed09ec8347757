/*
 * Wraps the group file layout. inflate builds the view tree, bind resolves four required children
 * under its RelativeLayout root, and the private constructor stores them in final fields. When any
 * child is absent, no binding is created and bind throws instead.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityGroupFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DRecyclerView drecyclerview;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LoadView load;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGroupFileBinding(@NonNull RelativeLayout rootView,
      @NonNull DRecyclerView drecyclerview, @NonNull LinearLayout layoutNoData,
      @NonNull LoadView load, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drecyclerview = drecyclerview;
    this.layoutNoData = layoutNoData;
    this.load = load;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so bind receives the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_group_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks drecyclerview, layout_no_data, load and toolbar in that order; the first null lookup
    // breaks out with id naming that view.
    missingId: {
      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast to the appcompat Toolbar at this assignment, so a view of
      // another class under this id raises ClassCastException rather than yielding null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGroupFileBinding((RelativeLayout) rootView, drecyclerview, layoutNoData,
          load, toolbar);
    }
    // For example, if load is absent, id equals R.id.load here and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
