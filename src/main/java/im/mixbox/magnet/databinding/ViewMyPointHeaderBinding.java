/*
 * Binds a points header whose LinearLayout root holds three TextViews, bound as myPointText,
 * pointDetail and pointTextView. inflate builds it unattached and optionally adds it to the
 * parent, and bind resolves the three texts before wrapping the root.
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

public final class ViewMyPointHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myPointText;

  @NonNull
  public final TextView pointDetail;

  @NonNull
  public final TextView pointTextView;

  private ViewMyPointHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView myPointText,
      @NonNull TextView pointDetail, @NonNull TextView pointTextView) {
    this.rootView = rootView;
    this.myPointText = myPointText;
    this.pointDetail = pointDetail;
    this.pointTextView = pointTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching, so the header starts without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only place the view joins the
    // parent; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_my_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPointHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The texts are checked in field order and the first missing one ends the search; its id is
    // then reported in the exception.
    missingId: {
      id = R.id.my_point_text;
      TextView myPointText = ViewBindings.findChildViewById(rootView, id);
      if (myPointText == null) {
        break missingId;
      }

      id = R.id.point_detail;
      TextView pointDetail = ViewBindings.findChildViewById(rootView, id);
      if (pointDetail == null) {
        break missingId;
      }

      id = R.id.point_text_view;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      return new ViewMyPointHeaderBinding((LinearLayout) rootView, myPointText, pointDetail,
          pointTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
