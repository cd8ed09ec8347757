/*
 * Binds the tab_point image and a text label of the view_lecture_tab layout under a RelativeLayout
 * root. inflate creates the layout and calls bind. bind looks up tab_point and then the text id,
 * and throws NullPointerException naming the first missing one. Unlike the other ids, the text id
 * comes from butterknife's R class rather than the app's own R.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * tabPoint is an ImageView, found by the app's own tab_point id.
   */
  @NonNull
  public final ImageView tabPoint;

  @NonNull
  public final TextView text;

  private ViewLectureTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabPoint,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.tabPoint = tabPoint;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned and passed to bind.
    View root = inflater.inflate(R.layout.view_lecture_tab, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_point;
      ImageView tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      // This id is read from butterknife.R, so the layout's text view must use the id that that
      // class's constant resolves to, or this lookup fails.
      id = butterknife.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast means the layout root must be a RelativeLayout.
      return new ViewLectureTabBinding((RelativeLayout) rootView, tabPoint, text);
    }
    // id is either tab_point or the text id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
