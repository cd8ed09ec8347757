/*
 * Fills LectureSetGuestActivity's three view fields with views looked up by id under a root view,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LoadView;

public class LectureSetGuestActivity_ViewBinding implements Unbinder {
  private LectureSetGuestActivity target;

  @UiThread
  public LectureSetGuestActivity_ViewBinding(LectureSetGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureSetGuestActivity_ViewBinding(LectureSetGuestActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type.
    target.count = Utils.findRequiredViewAsType(source, R.id.guest_list_count, "field 'count'", TextView.class);
    target.guestList = Utils.findRequiredViewAsType(source, R.id.guest_list, "field 'guestList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureSetGuestActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.guestList = null;
    target.loadView = null;
  }
}
