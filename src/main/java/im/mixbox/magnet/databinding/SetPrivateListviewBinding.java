/*
 * Binds the set_private_listview layout: a LinearLayout root holding a name TextView, a
 * SwitchCompat and a values TextView, each kept in a final field. inflate produces the root and
 * delegates to bind, which looks the three children up in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class SetPrivateListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idSetPrivateListviewName;

  @NonNull
  public final SwitchCompat idSetPrivateListviewToggleBt;

  @NonNull
  public final TextView idSetPrivateListviewValues;

  private SetPrivateListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idSetPrivateListviewName,
      @NonNull SwitchCompat idSetPrivateListviewToggleBt,
      @NonNull TextView idSetPrivateListviewValues) {
    this.rootView = rootView;
    this.idSetPrivateListviewName = idSetPrivateListviewName;
    this.idSetPrivateListviewToggleBt = idSetPrivateListviewToggleBt;
    this.idSetPrivateListviewValues = idSetPrivateListviewValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPrivateListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPrivateListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.set_private_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPrivateListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run name, toggle, values; if several are absent only the earliest in this order is
      // reported, because id is overwritten just before each lookup.
      id = R.id.id_set_private_listview_name;
      TextView idSetPrivateListviewName = ViewBindings.findChildViewById(rootView, id);
      if (idSetPrivateListviewName == null) {
        break missingId;
      }

      id = R.id.id_set_private_listview_toggle_bt;
      SwitchCompat idSetPrivateListviewToggleBt = ViewBindings.findChildViewById(rootView, id);
      if (idSetPrivateListviewToggleBt == null) {
        break missingId;
      }

      id = R.id.id_set_private_listview_values;
      TextView idSetPrivateListviewValues = ViewBindings.findChildViewById(rootView, id);
      if (idSetPrivateListviewValues == null) {
        break missingId;
      }

      // The root is cast only once all three children were found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new SetPrivateListviewBinding((LinearLayout) rootView, idSetPrivateListviewName,
          idSetPrivateListviewToggleBt, idSetPrivateListviewValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
