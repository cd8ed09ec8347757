/*
 * Binds one row inside a ConstraintLayout from view_info_item: a plain View, an EditText, two
 * TextViews and an ImageView. inflate creates the row detached, attaches it only when asked, and
 * passes it to bind. bind checks the five ids in order and fails fast on the first one that is
 * absent. The resulting object exposes each child as a non-null final field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View infoItemBottomline;

  @NonNull
  public final EditText infoItemCenter;

  @NonNull
  public final TextView infoItemLeftText;

  @NonNull
  public final ImageView infoItemRightArrow;

  @NonNull
  public final TextView infoItemRightText;

  private ViewInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infoItemBottomline, @NonNull EditText infoItemCenter,
      @NonNull TextView infoItemLeftText, @NonNull ImageView infoItemRightArrow,
      @NonNull TextView infoItemRightText) {
    this.rootView = rootView;
    this.infoItemBottomline = infoItemBottomline;
    this.infoItemCenter = infoItemCenter;
    this.infoItemLeftText = infoItemLeftText;
    this.infoItemRightArrow = infoItemRightArrow;
    this.infoItemRightText = infoItemRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container. Adding it later lets that
    // container supply default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself rather than the
    // parent. Attaching is done by addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.view_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the error names the
      // first. For example, a layout missing both info_item_bottomline and info_item_right_arrow
      // reports info_item_bottomline.
      id = R.id.info_item_bottomline;
      View infoItemBottomline = ViewBindings.findChildViewById(rootView, id);
      if (infoItemBottomline == null) {
        break missingId;
      }

      id = R.id.info_item_center;
      EditText infoItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (infoItemCenter == null) {
        break missingId;
      }

      id = R.id.info_item_left_text;
      TextView infoItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (infoItemLeftText == null) {
        break missingId;
      }

      id = R.id.info_item_right_arrow;
      ImageView infoItemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoItemRightArrow == null) {
        break missingId;
      }

      id = R.id.info_item_right_text;
      TextView infoItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (infoItemRightText == null) {
        break missingId;
      }

      return new ViewInfoItemBinding((ConstraintLayout) rootView, infoItemBottomline, infoItemCenter,
          infoItemLeftText, infoItemRightArrow, infoItemRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
