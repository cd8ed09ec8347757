/*
 * Binds the count row's three TextViews into a CommentCountViewBinder.ViewHolder by view id, and
 * clears them again on unbind.
 */
package im.mixbox.magnet.ui.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class CommentCountViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CommentCountViewBinder.ViewHolder target;

  /**
   * findRequiredViewAsType throws if a view with that id is missing or is not a TextView, and
   * names the field in the message.
   */
  @UiThread
  public CommentCountViewBinder$ViewHolder_ViewBinding(CommentCountViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.sortByLike = Utils.findRequiredViewAsType(source, R.id.sort_by_like, "field 'sortByLike'", TextView.class);
    target.sortByTime = Utils.findRequiredViewAsType(source, R.id.sort_by_time, "field 'sortByTime'", TextView.class);
  }

  /**
   * Works only once, because the target is set to null and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentCountViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentCount = null;
    target.sortByLike = null;
    target.sortByTime = null;
  }
}
