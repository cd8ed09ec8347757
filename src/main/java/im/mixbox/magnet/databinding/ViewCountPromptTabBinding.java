/*
 * Binds a tab layout with a ConstraintLayout root to its count and title texts and to plain
 * divider and indicator views. inflate builds the view detached and optionally adds it to a
 * parent. bind resolves each child in order before constructing, and throws with the resource name
 * of the first id it cannot find.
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

public final class ViewCountPromptTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView title;

  private ViewCountPromptTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull View indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountPromptTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountPromptTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the R imported in this file is io.rong.imlib.R, not
    // the app's own class.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.view_count_prompt_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountPromptTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // divider's id is read from the imported io.rong.imlib.R, while count and indicator use
      // im.mixbox.magnet.R, so this lookup only succeeds if that id matches the one the layout
      // gives the divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // title's id comes from butterknife.R; the lookup finds the view only when that value equals
      // the id assigned to the title in the inflated layout.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ViewCountPromptTabBinding((ConstraintLayout) rootView, count, divider, indicator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
