/*
 * Fills the add-guest row holder's three view fields by looking up their ids in the inflated row
 * view, and clears them again on unbind so the holder stops referencing those views.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class AddGuestViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AddGuestViewBinder.ViewHolder target;

  @UiThread
  public AddGuestViewBinder$ViewHolder_ViewBinding(AddGuestViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.layoutAddGuest = Utils.findRequiredViewAsType(source, R.id.addadmin, "field 'layoutAddGuest'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'add'", TextView.class);
    target.deletePrompt = Utils.findRequiredViewAsType(source, R.id.delete_prompt, "field 'deletePrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGuestViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddGuest = null;
    target.add = null;
    target.deletePrompt = null;
  }
}
