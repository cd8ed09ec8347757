/*
 * Binds LectureMemberActivity's app bar, search box and two recycler views by id when constructed,
 * and nulls them on unbind. The one-argument constructor looks them up in the window's decor view,
 * so the layout must already be set. Each lookup fails if its id is missing or the view has
 * another type.
 */
package im.mixbox.magnet.ui.lecture.member;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public class LectureMemberActivity_ViewBinding implements Unbinder {
  private LectureMemberActivity target;

  @UiThread
  public LectureMemberActivity_ViewBinding(LectureMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureMemberActivity_ViewBinding(LectureMemberActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.allRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'allRecyclerView'", DRecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecyclerView'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureMemberActivity target = this.target;
    // Unbinding is allowed once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.searchEdit = null;
    target.allRecyclerView = null;
    target.searchRecyclerView = null;
  }
}
