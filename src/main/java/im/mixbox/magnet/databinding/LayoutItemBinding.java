/*
 * Holds typed references to the two children of this item layout, an ImageView and a TextView
 * under a LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the two children, or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final TextView idLayoutItemTextview;

  private LayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delBtn,
      @NonNull TextView idLayoutItemTextview) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.idLayoutItemTextview = idLayoutItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the item root. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // del_btn is looked up before the text view, so when both are absent the error names del_btn.
    missingId: {
      id = R.id.del_btn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.id_layout_item_textview;
      TextView idLayoutItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutItemTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemBinding((LinearLayout) rootView, delBtn, idLayoutItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
