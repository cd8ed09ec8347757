/*
 * Gives typed access to the guest-selection layout: an app bar, a search field and two list views,
 * one for members and one for selected guests. Inflating goes through bind, which resolves each of
 * the four children by id. It either returns a holder with all of them or throws for the first it
 * cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LectureSelectedGuestRecyclerView;

/**
 * Holds references only; it does not listen to the search field or fill either list, which is left
 * to its user.
 */
public final class ActivityLectureSelectGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView memberRecycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final LectureSelectedGuestRecyclerView selectedRecycler;

  private ActivityLectureSelectGuestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull DRecyclerView memberRecycler, @NonNull EditText search,
      @NonNull LectureSelectedGuestRecyclerView selectedRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.memberRecycler = memberRecycler;
    this.search = search;
    this.selectedRecycler = selectedRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureSelectGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureSelectGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Attaching happens
    // separately below and is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_lecture_select_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureSelectGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, search is absent while appbar and memberRecycler exist, id is R.id.search at the
    // break and the message names it.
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

      id = R.id.selected_recycler;
      LectureSelectedGuestRecyclerView selectedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a LinearLayout for the cast
      // to pass.
      return new ActivityLectureSelectGuestBinding((LinearLayout) rootView, appbar, memberRecycler,
          search, selectedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
