/*
 * Holds the views of the activity_conversation_topic_list layout: a RelativeLayout root with an
 * AppBar, a DRecyclerView and a LoadView, all required. inflate builds the tree and forwards it to
 * bind. bind finds each child by id in a fixed order and either returns a binding holding all
 * three or throws for the first one it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityConversationTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView drecyclerview;

  @NonNull
  public final LoadView load;

  private ActivityConversationTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull DRecyclerView drecyclerview, @NonNull LoadView load) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drecyclerview = drecyclerview;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. For example, if appbar and drecyclerview exist but load does not,
    // id is R.id.load.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      return new ActivityConversationTopicListBinding((RelativeLayout) rootView, appbar,
          drecyclerview, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
