/*
 * Binds the content show item layout, whose root must be a RelativeLayout, to typed references for
 * a centre text, a left text and a right arrow image. Both inflate overloads create the view
 * detached and add it to a parent only when asked, then pass it to bind. bind either returns a
 * complete binding or throws naming the first missing child.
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

public final class ViewContentShowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentItemCenter;

  @NonNull
  public final TextView contentItemLeftText;

  @NonNull
  public final ImageView contentItemRightArrow;

  private ViewContentShowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentItemCenter, @NonNull TextView contentItemLeftText,
      @NonNull ImageView contentItemRightArrow) {
    this.rootView = rootView;
    this.contentItemCenter = contentItemCenter;
    this.contentItemLeftText = contentItemLeftText;
    this.contentItemRightArrow = contentItemRightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters and returns the
    // new view itself, so bind receives the item's own root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_content_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentShowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content_item_center;
      TextView contentItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentItemCenter == null) {
        break missingId;
      }

      id = R.id.content_item_left_text;
      TextView contentItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (contentItemLeftText == null) {
        break missingId;
      }

      id = R.id.content_item_right_arrow;
      ImageView contentItemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (contentItemRightArrow == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      return new ViewContentShowItemBinding((RelativeLayout) rootView, contentItemCenter,
          contentItemLeftText, contentItemRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
