/*
 * Binds the chat forward screen's layout to typed fields: inflate builds the view tree, and bind
 * finds each required child by id and wraps them in one holder, throwing if any is missing.
 * Callers then show getRoot and reach the search box, list and prompt through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

/**
 * Built only by bind, so no field is ever null.
 */
public final class ActivityChatForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText idSearchEdittext;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView textviewPrompt;

  private ActivityChatForwardBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText idSearchEdittext, @NonNull RecyclerView recycler,
      @NonNull LinearLayout searchBar, @NonNull TextView textviewPrompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.idSearchEdittext = idSearchEdittext;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.textviewPrompt = textviewPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params, and attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatForwardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, in field
    // order.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityChatForwardBinding((LinearLayout) rootView, appbar, idSearchEdittext,
          recycler, searchBar, textviewPrompt);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
