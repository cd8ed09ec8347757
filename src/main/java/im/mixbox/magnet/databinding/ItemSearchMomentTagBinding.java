/*
 * Binds the item_search_moment_tag layout, whose LinearLayout root holds a single required
 * TextView. The inflate methods build the view and pass it to bind. bind does one lookup and
 * throws at once if that view is absent.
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

public final class ItemSearchMomentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  private ItemSearchMomentTagBinding(@NonNull LinearLayout rootView, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMomentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMomentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_moment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMomentTagBinding bind(@NonNull View rootView) {
    // With one child there is no chain of lookups, so the missing-view error is raised directly
    // with the fixed search_text id.
    TextView searchText = ViewBindings.findChildViewById(rootView, R.id.search_text);
    if (searchText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.search_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemSearchMomentTagBinding((LinearLayout) rootView, searchText);
  }
}
