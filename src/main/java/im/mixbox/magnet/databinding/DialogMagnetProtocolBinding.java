/*
 * Binds the dialog_magnet_protocol layout to typed view fields. Each inflate overload builds the
 * view tree from that layout and passes it to bind, which finds the check box, the next-step
 * button and two text views and keeps them beside the LinearLayout root. A caller that already
 * inflated the layout can call bind directly. The only state is these final references, set once
 * in the private constructor, and getRoot hands back the root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogMagnetProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final TextView protocolDetailText;

  @NonNull
  public final TextView protocolText;

  private DialogMagnetProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull Button nextStepBtn,
      @NonNull TextView protocolDetailText, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nextStepBtn = nextStepBtn;
    this.protocolDetailText = protocolDetailText;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagnetProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagnetProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies fitting layout
    // params here; the attach itself is done just below.
    View root = inflater.inflate(R.layout.dialog_magnet_protocol, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagnetProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id that failed.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.protocol_detail_text;
      TextView protocolDetailText = ViewBindings.findChildViewById(rootView, id);
      if (protocolDetailText == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMagnetProtocolBinding((LinearLayout) rootView, checkBox, nextStepBtn,
          protocolDetailText, protocolText);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/check_box, so the message points at the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
