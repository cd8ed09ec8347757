/*
 * Binds the chat member screen's layout: bind finds the app bar, search field, member list and
 * search bar by id and builds one holder, and both inflate overloads end in bind. A missing child
 * makes bind throw NullPointerException naming that child's resource, so a holder is never built
 * with part of its views.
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

public final class ActivityChatMemberBinding implements ViewBinding {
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

  private ActivityChatMemberBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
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
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so on break it names the first missing view, checked in
    // the order written.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityChatMemberBinding((RelativeLayout) rootView, appbar, idSearchEdittext,
          memberListview, searchBar);
    }
    // getResourceName gives the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
