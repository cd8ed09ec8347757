/*
 * Binds the mention-user selection layout: a search field, a toolbar, a title text and two
 * DRecyclerView lists under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds the five views by ID in order. bind stops at the first absent view and throws with its
 * resource name. The two lists share a type but are separate fields, found under different IDs:
 * follow_recycler and search_recycler.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityMentionUserSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DRecyclerView followRecycler;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final EditText search;

  @NonNull
  public final DRecyclerView searchRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind constructs it, after checking that each argument is non-null.
   */
  private ActivityMentionUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DRecyclerView followRecycler, @NonNull TextView followTitle, @NonNull EditText search,
      @NonNull DRecyclerView searchRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.followRecycler = followRecycler;
    this.followTitle = followTitle;
    this.search = search;
    this.searchRecycler = searchRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent, while
    // the returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_mention_user_select, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionUserSelectBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the failed lookup. For
    // example, with follow_recycler and follow_title found but search missing, id is R.id.search.
    missingId: {
      id = R.id.follow_recycler;
      DRecyclerView followRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followRecycler == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all five views were found; the cast expects a ConstraintLayout root.
      return new ActivityMentionUserSelectBinding((ConstraintLayout) rootView, followRecycler,
          followTitle, search, searchRecycler, toolbar);
    }
    // getResourceName yields the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
