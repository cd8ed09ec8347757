/*
 * Binds the view_select_theme_tag_item layout, exposing its tag flow layout and its theme name
 * text. A tree built by inflate, or handed in from elsewhere, goes through bind. Bind checks that
 * both children exist before it casts the root to LinearLayout and builds the binding.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;

public final class ViewSelectThemeTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final TextView themeName;

  private ViewSelectThemeTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flow, @NonNull TextView themeName) {
    this.rootView = rootView;
    this.flow = flow;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectThemeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectThemeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params, then added to
    // parent only if attachToParent is true. A null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_select_theme_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectThemeTagItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, flow then theme_name. If flow is missing, the lookup for
    // theme_name is skipped and the error names flow.
    missingId: {
      id = R.id.flow;
      TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view message.
      return new ViewSelectThemeTagItemBinding((LinearLayout) rootView, flow, themeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
