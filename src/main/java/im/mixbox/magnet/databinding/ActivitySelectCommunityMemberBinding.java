/*
 * Holds typed references to the views of the activity_select_community_member layout: an app bar,
 * a search field, a grid, a horizontal scroll view and two DRecyclerView lists. Both inflate
 * overloads end in bind, and a caller holding an already inflated view can call bind directly.
 * bind looks up each required view under the root in a fixed order and builds the object only when
 * all six are found. As a result, every public field is non-null once an instance exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

/**
 * The constructor is private, so bind is the only way to create an instance; the object keeps
 * nothing but the view references.
 */
public final class ActivitySelectCommunityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText idSelectMemberEdittext;

  @NonNull
  public final GridView idSelectMemberGv;

  @NonNull
  public final DRecyclerView recyclerview;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final DRecyclerView searchRecycler;

  private ActivitySelectCommunityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull EditText idSelectMemberEdittext,
      @NonNull GridView idSelectMemberGv, @NonNull DRecyclerView recyclerview,
      @NonNull HorizontalScrollView scrollview, @NonNull DRecyclerView searchRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.idSelectMemberEdittext = idSelectMemberEdittext;
    this.idSelectMemberGv = idSelectMemberGv;
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to build layout params from and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the
    // attach happens by hand below, so bind always gets the layout's own root instead of the
    // parent. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_select_community_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCommunityMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error code, with
    // id still holding the failed lookup. For example, if the app bar, edit text and grid are
    // found but recyclerview is not, id is R.id.recyclerview when the block exits.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.id_select_member_edittext;
      EditText idSelectMemberEdittext = ViewBindings.findChildViewById(rootView, R.id.id_select_member_edittext);
      if (idSelectMemberEdittext == null) {
        break missingId;
      }

      id = R.id.id_select_member_gv;
      GridView idSelectMemberGv = ViewBindings.findChildViewById(rootView, R.id.id_select_member_gv);
      if (idSelectMemberGv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      DRecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, R.id.search_recycler);
      if (searchRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySelectCommunityMemberBinding((LinearLayout) rootView, appbar,
          idSelectMemberEdittext, idSelectMemberGv, recyclerview, scrollview, searchRecycler);
    }
    // getResourceName turns the numeric id into its full resource name, and the message below
    // carries that name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
