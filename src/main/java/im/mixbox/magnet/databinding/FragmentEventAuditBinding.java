/*
 * Binds the fragment_event_audit layout, rooted at a LinearLayout, to an AppBar and an
 * EventDetailView. inflate builds the tree detached, adds it to a parent on request, and then
 * calls bind. bind resolves both ids and throws a NullPointerException naming whichever one is
 * missing first.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.event.EventDetailView;
import im.mixbox.magnet.view.AppBar;

public final class FragmentEventAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EventDetailView eventDetail;

  private FragmentEventAuditBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EventDetailView eventDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eventDetail = eventDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_event_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.event_detail;
      EventDetailView eventDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException once both
      // lookups pass.
      return new FragmentEventAuditBinding((LinearLayout) rootView, appbar, eventDetail);
    }
    // If appbar is missing, the message names appbar, and event_detail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
