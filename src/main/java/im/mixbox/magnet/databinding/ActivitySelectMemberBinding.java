/*
 * Binds the activity_select_member layout: an app bar, a ProfileItemView row, a FrameLayout
 * container, a ListView, a search EditText, a GridView, a horizontal scroll view and a SideBar.
 * inflate builds the view tree and hands its root to bind. bind resolves the eight views one after
 * another and returns an instance only if none is missing. Otherwise it throws a
 * NullPointerException that names the first absent id. The container's id comes from a different
 * resource class than the other seven, so that view must carry an id from im.mixbox.magnet.im.R.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SideBar;

public final class ActivitySelectMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ProfileItemView chooseFriendLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ListView idSelectListview;

  @NonNull
  public final EditText idSelectMemberEdittext;

  @NonNull
  public final GridView idSelectMemberGv;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final SideBar sideBar;

  /**
   * Reachable only from bind, which has already null-checked each of the eight views.
   */
  private ActivitySelectMemberBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ProfileItemView chooseFriendLayout, @NonNull FrameLayout container,
      @NonNull ListView idSelectListview, @NonNull EditText idSelectMemberEdittext,
      @NonNull GridView idSelectMemberGv, @NonNull HorizontalScrollView scrollview,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chooseFriendLayout = chooseFriendLayout;
    this.container = container;
    this.idSelectListview = idSelectListview;
    this.idSelectMemberEdittext = idSelectMemberEdittext;
    this.idSelectMemberGv = idSelectMemberGv;
    this.scrollview = scrollview;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root, which bind
    // needs. The optional attach below calls addView on parent, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_select_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at that view's id for the error
    // message after it.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.choose_friend_layout;
      ProfileItemView chooseFriendLayout = ViewBindings.findChildViewById(rootView, R.id.choose_friend_layout);
      if (chooseFriendLayout == null) {
        break missingId;
      }

      // This id is read from im.mixbox.magnet.im.R instead of the app's R. Both the search and any
      // error message use that id, so a container id taken from the app's R would not be matched.
      id = im.mixbox.magnet.im.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, im.mixbox.magnet.im.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.id_select_listview;
      ListView idSelectListview = ViewBindings.findChildViewById(rootView, R.id.id_select_listview);
      if (idSelectListview == null) {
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

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, R.id.sideBar);
      if (sideBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySelectMemberBinding((LinearLayout) rootView, appbar, chooseFriendLayout,
          container, idSelectListview, idSelectMemberEdittext, idSelectMemberGv, scrollview,
          sideBar);
    }
    // The message names only the view whose lookup failed first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
