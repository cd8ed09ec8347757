/*
 * Wraps the item_region_code_catalog layout, a RelativeLayout whose only bound child is the
 * catalog TextView. Callers get it through inflate, which inflates and delegates, or through bind
 * on an existing view. Either way the TextView is resolved once and kept in a final field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemRegionCodeCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catalog;

  private ItemRegionCodeCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView catalog) {
    this.rootView = rootView;
    this.catalog = catalog;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionCodeCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionCodeCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView attaches the view afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_region_code_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionCodeCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one child, the labeled block keeps the same shape as the other bindings: a null lookup
    // breaks out, and the exception below names catalog's resource id.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemRegionCodeCatalogBinding((RelativeLayout) rootView, catalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
