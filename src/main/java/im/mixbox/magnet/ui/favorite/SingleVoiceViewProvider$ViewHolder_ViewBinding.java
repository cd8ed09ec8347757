/*
 * Fills the six view fields of SingleVoiceViewProvider.ViewHolder from a row view by id and clears
 * them on unbind. File rows use this same holder, so they go through this binding too.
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

public class SingleVoiceViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private SingleVoiceViewProvider.ViewHolder target;

  @UiThread
  public SingleVoiceViewProvider$ViewHolder_ViewBinding(SingleVoiceViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name, "field 'senderName'", TextView.class);
    // The icon must be an ImageView, because the holder sets an image resource on it during bind.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleVoiceViewProvider.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of silently nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.senderName = null;
    target.icon = null;
    target.name = null;
    target.desc = null;
  }
}
