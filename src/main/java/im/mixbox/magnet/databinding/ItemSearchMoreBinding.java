/*
 * Binds the item_search_more layout, a LinearLayout root holding one ProfileItemView. Inflating
 * ends in bind, which looks up that one child and either builds the binding or throws with the
 * id's resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class ItemSearchMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView itemviewMore;

  private ItemSearchMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView itemviewMore) {
    this.rootView = rootView;
    this.itemviewMore = itemviewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, if requested, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMoreBinding bind(@NonNull View rootView) {
    // The lookup result is assigned to ProfileItemView, so a child with this id but a different
    // view type fails with ClassCastException rather than a null.
    ProfileItemView itemviewMore = ViewBindings.findChildViewById(rootView, R.id.itemview_more);
    if (itemviewMore == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemview_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new ItemSearchMoreBinding((LinearLayout) rootView, itemviewMore);
  }
}
