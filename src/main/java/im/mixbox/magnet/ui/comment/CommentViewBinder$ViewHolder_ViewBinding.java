/*
 * Connects each view field of a comment row holder to its child view by resource id, and sets
 * those fields back to null on unbind. The constructor stores the target and unbind clears it
 * before touching the fields, so a second unbind throws instead of silently repeating.
 */
package im.mixbox.magnet.ui.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public class CommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommentViewBinder.ViewHolder target;

  @UiThread
  public CommentViewBinder$ViewHolder_ViewBinding(CommentViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is not found under source
    // or the view is not of the given class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinkTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.subCommentList = Utils.findRequiredViewAsType(source, R.id.sub_comment_list, "field 'subCommentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewBinder.ViewHolder target = this.target;
    // Reading and clearing target first makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.time = null;
    target.likeCount = null;
    target.content = null;
    target.image = null;
    target.subCommentList = null;
  }
}
