/*
 * Binds LectureMemberCountLimitActivity's app bar and recycler view by id with ButterKnife, and
 * clears both fields on unbind.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class LectureMemberCountLimitActivity_ViewBinding implements Unbinder {
  private LectureMemberCountLimitActivity target;

  @UiThread
  public LectureMemberCountLimitActivity_ViewBinding(LectureMemberCountLimitActivity target) {
    // Looks up views inside the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureMemberCountLimitActivity_ViewBinding(LectureMemberCountLimitActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureMemberCountLimitActivity target = this.target;
    // Unbind may run only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.recyclerView = null;
  }
}
