/*
 * Binds the activity_set_event_volunteer layout: a RelativeLayout root containing an app bar, a
 * count TextView, a LoadView and a RecyclerView. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the four views in a fixed order and builds the object only
 * when every one is found. Callers can therefore use any public field without a null check.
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

public final class ActivitySetEventVolunteerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView count;

  @NonNull
  public final LoadView load;

  @NonNull
  public final RecyclerView volunteerList;

  /**
   * Private; bind is the sole caller and passes only views it has verified.
   */
  private ActivitySetEventVolunteerBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView count, @NonNull LoadView load, @NonNull RecyclerView volunteerList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.count = count;
    this.load = load;
    this.volunteerList = volunteerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEventVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEventVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind expects. The manual addView below fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_event_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEventVolunteerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // if appbar and count are found but load is not, id is R.id.load, and volunteer_list is never
    // searched.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, R.id.load);
      if (load == null) {
        break missingId;
      }

      id = R.id.volunteer_list;
      RecyclerView volunteerList = ViewBindings.findChildViewById(rootView, R.id.volunteer_list);
      if (volunteerList == null) {
        break missingId;
      }

      // Reached only after all four views are found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySetEventVolunteerBinding((RelativeLayout) rootView, appbar, count, load,
          volunteerList);
    }
    // getResourceName converts the stored numeric id into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
