/*
 * Wraps the item_discover_header layout, a RelativeLayout holding two text views, and exposes both
 * as fields once bind has found them by id. bind throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemDiscoverHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkMoreBtn;

  @NonNull
  public final TextView discoverHeader;

  private ItemDiscoverHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkMoreBtn, @NonNull TextView discoverHeader) {
    this.rootView = rootView;
    this.checkMoreBtn = checkMoreBtn;
    this.discoverHeader = discoverHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root rather than the parent. The parent
    // still provides layout parameters, and attaching happens below only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHeaderBinding bind(@NonNull View rootView) {
    int id;
    // check_more_btn is searched first, so if both ids are absent only that one appears in the
    // message.
    missingId: {
      id = R.id.check_more_btn;
      TextView checkMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkMoreBtn == null) {
        break missingId;
      }

      id = R.id.discover_header;
      TextView discoverHeader = ViewBindings.findChildViewById(rootView, id);
      if (discoverHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemDiscoverHeaderBinding((RelativeLayout) rootView, checkMoreBtn, discoverHeader);
    }
    // The numeric id is turned into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
