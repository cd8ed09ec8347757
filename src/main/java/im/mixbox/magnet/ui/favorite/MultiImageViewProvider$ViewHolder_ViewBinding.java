/*
 * Fills the six view fields of a MultiImageViewProvider row holder from its item view, and empties
 * them again in unbind. Each lookup goes through findRequiredViewAsType or findRequiredView with a
 * field description that is used when the view is missing or of the wrong type. The holder
 * constructor triggers this binding, so the fields are set before any bind call reads them.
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

public class MultiImageViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private MultiImageViewProvider.ViewHolder target;

  @UiThread
  public MultiImageViewProvider$ViewHolder_ViewBinding(MultiImageViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only under source, which is the row's own view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // Kept as a plain View because onBindViewHolder only toggles its visibility.
    target.videoMark = Utils.findRequiredView(source, im.mixbox.magnet.R.id.video_mark, "field 'videoMark'");
    target.senderName = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name, "field 'senderName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiImageViewProvider.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.icon = null;
    target.videoMark = null;
    target.senderName = null;
    target.content = null;
  }
}
