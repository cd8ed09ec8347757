/*
 * Turns the activity_event_member_list layout into a holder of typed references to its app bar,
 * member list, search box and volunteer label. Callers either use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a view already inflated from
 * that layout. bind either builds the holder or throws, naming the first child it could not find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityEventMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView memberRecycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView setVolunteer;

  private ActivityEventMemberListBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull DRecyclerView memberRecycler, @NonNull EditText search,
      @NonNull TextView setVolunteer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.memberRecycler = memberRecycler;
    this.search = search;
    this.setVolunteer = setVolunteer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout parameters; attaching, if asked for, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_event_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it just tried: if
    // appbar is found but member_recycler is not, id stays R.id.member_recycler and the exception
    // message names that resource.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.member_recycler;
      DRecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.set_volunteer;
      TextView setVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (setVolunteer == null) {
        break missingId;
      }

      return new ActivityEventMemberListBinding((LinearLayout) rootView, appbar, memberRecycler,
          search, setVolunteer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
