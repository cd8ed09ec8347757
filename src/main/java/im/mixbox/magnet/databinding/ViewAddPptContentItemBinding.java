/*
 * Binds view_add_ppt_content_item: a RelativeLayout root holding a delete ImageView, an order
 * TextView and a ppt ImageView, each kept in a final field. Both inflate overloads feed bind,
 * which looks the three children up in order and throws a NullPointerException with the resource
 * name of the first one not found.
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

public final class ViewAddPptContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final ImageView pptImage;

  private ViewAddPptContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView orderNum, @NonNull ImageView pptImage) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.orderNum = orderNum;
    this.pptImage = pptImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPptContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPptContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_add_ppt_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPptContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is delete_btn, order_num, ppt_image; only the first missing id in that order reaches
      // the message.
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.ppt_image;
      ImageView pptImage = ViewBindings.findChildViewById(rootView, id);
      if (pptImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewAddPptContentItemBinding((RelativeLayout) rootView, deleteBtn, orderNum,
          pptImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
