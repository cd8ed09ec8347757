/*
 * Exposes the views of R.layout.activity_at_member_list as public final fields: a RelativeLayout
 * root with an AppBar, an EditText, a ListView and a LinearLayout. inflate creates the tree,
 * attaches it to a parent only on request and calls bind. bind looks up the four ids one after
 * another and constructs the binding only when each is found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityAtMemberListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText idSearchEdittext;

  @NonNull
  public final ListView memberListview;

  @NonNull
  public final LinearLayout searchBar;

  private ActivityAtMemberListBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText idSearchEdittext, @NonNull ListView memberListview,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.idSearchEdittext = idSearchEdittext;
    this.memberListview = memberListview;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which is what bind expects; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_at_member_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtMemberListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is appbar, id_search_edittext, member_listview, search_bar, so with both the
    // list and the search bar absent only member_listview is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.id_search_edittext;
      EditText idSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idSearchEdittext == null) {
        break missingId;
      }

      id = R.id.member_listview;
      ListView memberListview = ViewBindings.findChildViewById(rootView, id);
      if (memberListview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // All four views are non-null here; the RelativeLayout cast is the last step that can fail.
      return new ActivityAtMemberListBinding((RelativeLayout) rootView, appbar, idSearchEdittext,
          memberListview, searchBar);
    }
    // Turns the failed id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
