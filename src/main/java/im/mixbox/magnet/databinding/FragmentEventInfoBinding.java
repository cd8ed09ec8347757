/*
 * Wraps the fragment_event_info layout: an app bar, a divider, an enter-event text view and an
 * event detail view under a LinearLayout root. The inflate overloads inflate the layout and hand
 * the view to bind. bind checks each child in field order and builds the holder only once all four
 * are found, otherwise it throws naming the first gap.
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

import im.mixbox.magnet.ui.event.EventDetailView;
import im.mixbox.magnet.view.AppBar;

import io.rong.imlib.R;

public final class FragmentEventInfoBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so this layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView enterEvent;

  @NonNull
  public final EventDetailView eventDetail;

  private FragmentEventInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull View divider, @NonNull TextView enterEvent, @NonNull EventDetailView eventDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.enterEvent = enterEvent;
    this.eventDetail = eventDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unqualified R in this file is io.rong.imlib.R, so the app's own layout and most ids are
    // written fully qualified. Only the divider lookup goes through the imported class.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.fragment_event_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInfoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id being searched when the lookup failed. If appbar and divider
    // resolve but enter_event does not, the exception names enter_event.
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.enter_event;
      TextView enterEvent = ViewBindings.findChildViewById(rootView, id);
      if (enterEvent == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.event_detail;
      EventDetailView eventDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventDetail == null) {
        break missingId;
      }

      return new FragmentEventInfoBinding((LinearLayout) rootView, appbar, divider, enterEvent,
          eventDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
