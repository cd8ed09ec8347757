/*
 * Binds the views of R.layout.activity_article, a LinearLayout holding an AppBar, a
 * CommentInputView and a DRecyclerView, to public final fields. inflate inflates the layout,
 * optionally adds it to a parent and passes the root to bind. bind resolves the three ids in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.CommentInputView;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final CommentInputView commentInput;

  @NonNull
  public final DRecyclerView drecyclerview;

  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull CommentInputView commentInput, @NonNull DRecyclerView drecyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.commentInput = commentInput;
    this.drecyclerview = drecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The three lookups run appbar, comment_input, drecyclerview, and each must find its view
    // before construction.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comment_input;
      CommentInputView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new ActivityArticleBinding((LinearLayout) rootView, appbar, commentInput,
          drecyclerview);
    }
    // id is whichever lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
