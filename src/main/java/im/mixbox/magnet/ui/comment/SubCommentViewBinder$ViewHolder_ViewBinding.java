/*
 * Connects the single text view of a reply row to the holder's comment field, and clears it on
 * unbind. Clearing target first makes a second unbind throw.
 */
package im.mixbox.magnet.ui.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SubCommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SubCommentViewBinder.ViewHolder target;

  @UiThread
  public SubCommentViewBinder$ViewHolder_ViewBinding(SubCommentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.comment = Utils.findRequiredViewAsType(source, R.id.item_comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommentViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
  }
}
