/*
 * Finds the avatar view of SelectedVolunteerViewBinder.ViewHolder in the inflated item and stores
 * it in the holder, and unbind clears it. The constructor throws an exception naming field
 * 'avatar' if the id is missing or the view is not an ImageView.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectedVolunteerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SelectedVolunteerViewBinder.ViewHolder target;

  @UiThread
  public SelectedVolunteerViewBinder$ViewHolder_ViewBinding(SelectedVolunteerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.id_selected_avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedVolunteerViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
  }
}
