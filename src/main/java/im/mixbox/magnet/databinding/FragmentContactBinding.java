/*
 * Binds the fragment_contact layout to typed view references. inflate turns the layout into a view
 * tree without attaching it, optionally adds it to a parent, and then hands the root to bind. bind
 * looks up eight required child views by id in a fixed order. It either builds a binding that
 * holds all of them plus the RelativeLayout root, or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * returned binding always has every view present.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.im.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SideBar;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadView load;

  @NonNull
  public final ListView memberListview;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final RecyclerView searchlistview;

  @NonNull
  public final SideBar sideBar;

  private FragmentContactBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout container, @NonNull LoadView load, @NonNull ListView memberListview,
      @NonNull LinearLayout searchBar, @NonNull EditText searchEdittext,
      @NonNull RecyclerView searchlistview, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.load = load;
    this.memberListview = memberListview;
    this.searchBar = searchBar;
    this.searchEdittext = searchEdittext;
    this.searchlistview = searchlistview;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added by
    // addView instead, and a null parent in that case fails with NullPointerException.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the imported R class of the im package rather
      // than from im.mixbox.magnet.R.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.member_listview;
      ListView memberListview = ViewBindings.findChildViewById(rootView, id);
      if (memberListview == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.searchlistview;
      RecyclerView searchlistview = ViewBindings.findChildViewById(rootView, id);
      if (searchlistview == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new FragmentContactBinding((RelativeLayout) rootView, appbar, container, load,
          memberListview, searchBar, searchEdittext, searchlistview, sideBar);
    }
    // Reached only through break, so id holds the first id whose lookup returned null; for
    // example, if appbar is found but container is not, the message names container's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
