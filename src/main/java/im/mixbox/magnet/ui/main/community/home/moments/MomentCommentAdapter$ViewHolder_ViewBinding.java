/*
 * Binds MomentCommentAdapter.ViewHolder.comment to the item_comment TextView and clears it on
 * unbind; unbinding twice throws IllegalStateException.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class MomentCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MomentCommentAdapter.ViewHolder target;

  @UiThread
  public MomentCommentAdapter$ViewHolder_ViewBinding(MomentCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at once if item_comment is missing or is not a TextView, so a layout mismatch fails
    // when the holder is created.
    target.comment = Utils.findRequiredViewAsType(source, R.id.item_comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
  }
}
