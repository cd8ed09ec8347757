/*
 * Binds SelectPassageActivity's app bar and passage RecyclerView fields to views found by id, by
 * default under the window's decor view, and clears them again on unbind.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class SelectPassageActivity_ViewBinding implements Unbinder {
  private SelectPassageActivity target;

  @UiThread
  public SelectPassageActivity_ViewBinding(SelectPassageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPassageActivity_ViewBinding(SelectPassageActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this throw, and the message names the
    // field.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.passageRecyclerview = Utils.findRequiredViewAsType(source, R.id.passage_recyclerview, "field 'passageRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPassageActivity target = this.target;
    // Unbinding twice is rejected; target is nulled before the fields, so a second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.passageRecyclerview = null;
  }
}
