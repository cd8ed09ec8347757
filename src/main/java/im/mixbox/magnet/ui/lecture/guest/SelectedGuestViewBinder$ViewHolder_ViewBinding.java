/*
 * Fills the avatar field of a picked-guest holder by id within the row view and nulls it on
 * unbind. The constructor throws if the view is missing or is not an ImageView.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectedGuestViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SelectedGuestViewBinder.ViewHolder target;

  @UiThread
  public SelectedGuestViewBinder$ViewHolder_ViewBinding(SelectedGuestViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.id_selected_guest_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGuestViewBinder.ViewHolder target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
  }
}
