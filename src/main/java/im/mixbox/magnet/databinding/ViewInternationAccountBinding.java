/*
 * Binds a RelativeLayout from view_internation_account that holds a ClearEditText and a TextView.
 * inflate creates the view detached, attaches it on request, and lets bind look up the two
 * children by id before wrapping them together with the root. A missing child stops the binding
 * with an exception that names its id.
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
import im.mixbox.magnet.view.ClearEditText;

public final class ViewInternationAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText idRegisterPhone;

  @NonNull
  public final TextView phonecode;

  private ViewInternationAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText idRegisterPhone, @NonNull TextView phonecode) {
    this.rootView = rootView;
    this.idRegisterPhone = idRegisterPhone;
    this.phonecode = phonecode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached whatever the flag says. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_internation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternationAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_register_phone;
      // ClearEditText is the app's own view type. A view of another class under this id throws
      // ClassCastException on assignment rather than yielding null.
      ClearEditText idRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (idRegisterPhone == null) {
        break missingId;
      }

      id = R.id.phonecode;
      TextView phonecode = ViewBindings.findChildViewById(rootView, id);
      if (phonecode == null) {
        break missingId;
      }

      return new ViewInternationAccountBinding((RelativeLayout) rootView, idRegisterPhone,
          phonecode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
