/*
 * Binds the activity's app bar, recycler view and comment input, by view id, into its fields. The
 * root is either the window's decor view or a given view. Each lookup throws if the view is
 * missing or of another type. unbind nulls the fields, and calling it a second time throws.
 */
package im.mixbox.magnet.ui.link;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.CommentInputView;
import im.mixbox.magnet.view.DRecyclerView;

public class LinkActivity_ViewBinding implements Unbinder {
  private LinkActivity target;

  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'dRecyclerView'", DRecyclerView.class);
    target.commentInputView = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInputView'", CommentInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkActivity target = this.target;
    // The target is nulled right after this check, so a repeat unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.dRecyclerView = null;
    target.commentInputView = null;
  }
}
