/*
 * Binds a moment's like-and-comment section that is inflated directly into a caller's parent,
 * exposing the all-comments text, a comment RecyclerView, a divider and the liked-users text.
 * inflate attaches the layout to the parent and then bind resolves all four views beneath that
 * parent, which also serves as the binding's root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewMomentLikeAndCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allComment;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView likeUser;

  private ViewMomentLikeAndCommentBinding(@NonNull View rootView, @NonNull TextView allComment,
      @NonNull RecyclerView commentList, @NonNull View divider, @NonNull TextView likeUser) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.commentList = commentList;
    this.divider = divider;
    this.likeUser = likeUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMomentLikeAndCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in a fixed order and the first one not found stops the search, so the
    // exception names only that id even if later views are also absent.
    missingId: {
      id = R.id.all_comment;
      TextView allComment = ViewBindings.findChildViewById(rootView, id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // The divider id is read from a different package's R class rather than the app's own, so
      // the layout must use that same id value for this lookup to succeed.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.like_user;
      TextView likeUser = ViewBindings.findChildViewById(rootView, id);
      if (likeUser == null) {
        break missingId;
      }

      return new ViewMomentLikeAndCommentBinding(rootView, allComment, commentList, divider,
          likeUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMomentLikeAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the layout is inflated into the
    // parent and then bound against the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_moment_like_and_comment, parent);
    return bind(parent);
  }
}
