/*
 * Holds the three required child views of the view_lecture_charge_input layout in final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each id in a fixed order and throws on the first one it
 * cannot find. bind can also be called directly on a view inflated elsewhere, but that root must
 * be a RelativeLayout because bind casts it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureChargeInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView chargeDesc;

  @NonNull
  public final EditText chargeInput;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewLectureChargeInputBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView chargeDesc, @NonNull EditText chargeInput) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.chargeDesc = chargeDesc;
    this.chargeInput = chargeInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureChargeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureChargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this call returns the inflated layout rather than
    // parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_lecture_charge_input, parent, false);
    // addView is done by hand so that bind receives the layout root. If attachToParent is true,
    // parent must be non-null despite @Nullable, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureChargeInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.charge_desc;
      TextView chargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chargeDesc == null) {
        break missingId;
      }

      id = R.id.charge_input;
      EditText chargeInput = ViewBindings.findChildViewById(rootView, id);
      if (chargeInput == null) {
        break missingId;
      }

      return new ViewLectureChargeInputBinding((RelativeLayout) rootView, bottomLine, chargeDesc,
          chargeInput);
    }
    // id still holds the lookup that failed. If bottom_line is found but charge_desc is not, the
    // message names the charge_desc resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
