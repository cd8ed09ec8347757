/*
 * Binds a grid item for the more-buttons grid: a LinearLayout root holding a text label and an
 * item image. inflate builds the item unattached, optionally adds it to the parent, and bind
 * checks the two children before wrapping the root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewMoreBtnGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idMoreBtnGridviewTextview;

  @NonNull
  public final ImageView idMoreBtnItemImage;

  /**
   * Refers to the same object as rootView, exposed publicly under its own field.
   */
  @NonNull
  public final LinearLayout rootview;

  private ViewMoreBtnGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idMoreBtnGridviewTextview, @NonNull ImageView idMoreBtnItemImage,
      @NonNull LinearLayout rootview) {
    this.rootView = rootView;
    this.idMoreBtnGridviewTextview = idMoreBtnGridviewTextview;
    this.idMoreBtnItemImage = idMoreBtnItemImage;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBtnGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBtnGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the item is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_more_btn_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBtnGridviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the text and the image are searched for; if the text is missing the image is never
    // checked and the error names the text's id.
    missingId: {
      id = R.id.id_more_btn_gridview_textview;
      TextView idMoreBtnGridviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (idMoreBtnGridviewTextview == null) {
        break missingId;
      }

      id = R.id.id_more_btn_item_image;
      ImageView idMoreBtnItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idMoreBtnItemImage == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup, so it is always present and
      // only needs to be a LinearLayout for the cast to succeed.
      LinearLayout rootview = (LinearLayout) rootView;

      return new ViewMoreBtnGridviewItemBinding((LinearLayout) rootView, idMoreBtnGridviewTextview,
          idMoreBtnItemImage, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
