/*
 * Fills the guest row holder's avatar and name fields by id lookup in the row view, and nulls them
 * on unbind so the holder stops referencing the views.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class GuestViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private GuestViewBinder.ViewHolder target;

  @UiThread
  public GuestViewBinder$ViewHolder_ViewBinding(GuestViewBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped id fails here with an error naming the field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
