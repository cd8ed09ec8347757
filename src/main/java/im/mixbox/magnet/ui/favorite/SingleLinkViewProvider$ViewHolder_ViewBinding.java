/*
 * Finds each view of a SingleLinkViewProvider.ViewHolder in the row view by id and assigns it to
 * the holder's fields. unbind sets those fields back to null.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleLinkViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls it, which marks the binding as released.
   */
  private SingleLinkViewProvider.ViewHolder target;

  @UiThread
  public SingleLinkViewProvider$ViewHolder_ViewBinding(SingleLinkViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The icon must be an ImageView; the typed lookup throws if the layout has another widget
    // under this id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLinkViewProvider.ViewHolder target = this.target;
    // Throws on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.icon = null;
    target.name = null;
    target.desc = null;
  }
}
