/*
 * Binds the cell_base layout, which holds two ViewStub placeholders, container_stub and time_stub.
 * Unlike bindings that create their own root, inflate places the layout's views straight into a
 * caller-supplied parent and binds that parent. The binding's root is therefore the parent itself.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class CellBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This keeps referring to the ViewStub object; once the stub is inflated it leaves the
   * hierarchy, so the inflated view comes from the stub's inflate return value, not from this
   * field.
   */
  @NonNull
  public final ViewStub containerStub;

  @NonNull
  public final ViewStub timeStub;

  private CellBaseBinding(@NonNull View rootView, @NonNull ViewStub containerStub,
      @NonNull ViewStub timeStub) {
    this.rootView = rootView;
    this.containerStub = containerStub;
    this.timeStub = timeStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to it, so no separate
    // addView is needed.
    inflater.inflate(R.layout.cell_base, parent);
    return bind(parent);
  }

  @NonNull
  public static CellBaseBinding bind(@NonNull View rootView) {
    int id;
    // container_stub is searched before time_stub, so if both are absent the exception names
    // container_stub.
    missingId: {
      id = R.id.container_stub;
      ViewStub containerStub = ViewBindings.findChildViewById(rootView, R.id.container_stub);
      if (containerStub == null) {
        break missingId;
      }

      id = R.id.time_stub;
      ViewStub timeStub = ViewBindings.findChildViewById(rootView, R.id.time_stub);
      if (timeStub == null) {
        break missingId;
      }

      return new CellBaseBinding(rootView, containerStub, timeStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
