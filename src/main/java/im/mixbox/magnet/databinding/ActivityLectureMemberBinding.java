/*
 * Binds the activity_lecture_member layout to four typed child views plus its RelativeLayout root.
 * inflate delegates to bind, which checks each required id in order and throws a
 * NullPointerException naming the first missing one, so no field is ever null once an instance
 * exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityLectureMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DRecyclerView allRecycler;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText search;

  @NonNull
  public final DRecyclerView searchRecycler;

  /**
   * Both DRecyclerView parameters share a type, so the order allRecycler then searchRecycler must
   * match the call in bind.
   */
  private ActivityLectureMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull DRecyclerView allRecycler, @NonNull AppBar appbar, @NonNull EditText search,
      @NonNull DRecyclerView searchRecycler) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.appbar = appbar;
    this.search = search;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the missingId block with id still set to that view's id, so
   * the error path reports it by name.
   */
  @NonNull
  public static ActivityLectureMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_recycler;
      DRecyclerView allRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      DRecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new ActivityLectureMemberBinding((RelativeLayout) rootView, allRecycler, appbar,
          search, searchRecycler);
    }
    // If search is absent, for example, id equals R.id.search, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
