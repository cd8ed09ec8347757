/*
 * Gives typed access to the views of the activity_moment_detail layout: an app bar, a comment
 * input, a DRecyclerView list, a LoadView and a PromptView under a RelativeLayout root. The
 * inflate methods inflate the layout, attach it only on request, and pass its root to bind. bind
 * looks the five views up by id in declaration order and throws a NullPointerException naming the
 * first missing one. No partially filled binding is ever returned.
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
import im.mixbox.magnet.view.CommentInputView;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final CommentInputView commentInput;

  @NonNull
  public final DRecyclerView listView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final PromptView prompt;

  private ActivityMomentDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull CommentInputView commentInput, @NonNull DRecyclerView listView,
      @NonNull LoadView loadView, @NonNull PromptView prompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.commentInput = commentInput;
    this.listView = listView;
    this.loadView = loadView;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; the root joins it only through the
    // addView below, which requires that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each search lets the failure path below report exactly the id that was
      // not found.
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

      id = R.id.list_view;
      // The view is found by id and then typed as DRecyclerView; a view with this id but a
      // different class would fail when assigned.
      DRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.prompt;
      PromptView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // All five lookups succeeded. The root itself must be a RelativeLayout for this cast.
      return new ActivityMomentDetailBinding((RelativeLayout) rootView, appbar, commentInput,
          listView, loadView, prompt);
    }
    // The message names the resource of the first missing view, taken from id as it stood when the
    // break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
