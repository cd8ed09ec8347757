/*
 * Wraps the lecture guest setup layout, whose root is a RelativeLayout, exposing its app bar, a
 * count text, the guest list and a load view. Both inflate overloads end in bind. Bind checks the
 * four children in order and throws for the first missing one instead of returning a partial
 * holder.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

/**
 * getRoot returns RelativeLayout rather than View, so callers can use that type without a cast.
 */
public final class ActivityLectureSetGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView guestList;

  @NonNull
  public final LoadView load;

  private ActivityLectureSetGuestBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView count, @NonNull RecyclerView guestList, @NonNull LoadView load) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.count = count;
    this.guestList = guestList;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureSetGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureSetGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.activity_lecture_set_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureSetGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the error path can name the child that failed.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guest_list;
      RecyclerView guestList = ViewBindings.findChildViewById(rootView, id);
      if (guestList == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind receives a root of another
      // type, for example one inflated from a different layout.
      return new ActivityLectureSetGuestBinding((RelativeLayout) rootView, appbar, count, guestList,
          load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
