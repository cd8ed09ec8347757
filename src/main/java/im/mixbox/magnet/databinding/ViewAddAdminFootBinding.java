/*
 * Binds view_add_admin_foot: a LinearLayout root with a nested addadmin LinearLayout and two
 * TextViews, prompt and tvAdd, held in final fields. inflate creates the root and passes it to
 * bind, which finds each child below the root and throws a NullPointerException naming the first
 * absent id.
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

public final class ViewAddAdminFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addadmin;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvAdd;

  private ViewAddAdminFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addadmin,
      @NonNull TextView prompt, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addadmin = addadmin;
    this.prompt = prompt;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddAdminFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddAdminFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.view_add_admin_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddAdminFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order addadmin, prompt, tv_add; id is reassigned before each lookup so the
      // break leaves it on the missing one, e.g. with prompt and tv_add both absent, the message
      // names prompt.
      id = R.id.addadmin;
      LinearLayout addadmin = ViewBindings.findChildViewById(rootView, id);
      if (addadmin == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ViewAddAdminFootBinding((LinearLayout) rootView, addadmin, prompt, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
