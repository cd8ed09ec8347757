/*
 * Wraps the item_same_city_header layout, a RelativeLayout holding the sameCityContact and
 * sameCityRange text views. inflate creates the tree and delegates to bind, which finds both views
 * by id. The binding is constructed only after both lookups succeed, so callers can write to
 * either field without null checks.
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

public final class ItemSameCityHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sameCityContact;

  @NonNull
  public final TextView sameCityRange;

  private ItemSameCityHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sameCityContact, @NonNull TextView sameCityRange) {
    this.rootView = rootView;
    this.sameCityContact = sameCityContact;
    this.sameCityRange = sameCityRange;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but does not receive the view here. The addView call below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_same_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The contact view is looked up before the range view. On the first null, id keeps that
    // child's id, so the exception below reports exactly which view the layout lacks.
    missingId: {
      id = R.id.same_city_contact;
      TextView sameCityContact = ViewBindings.findChildViewById(rootView, id);
      if (sameCityContact == null) {
        break missingId;
      }

      id = R.id.same_city_range;
      TextView sameCityRange = ViewBindings.findChildViewById(rootView, id);
      if (sameCityRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemSameCityHeaderBinding((RelativeLayout) rootView, sameCityContact,
          sameCityRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
