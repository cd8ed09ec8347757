/*
 * Finds each view of a SingleImageViewProvider.ViewHolder in the row view by id and stores it in
 * the holder's fields. unbind clears those fields again.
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

public class SingleImageViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as released.
   */
  private SingleImageViewProvider.ViewHolder target;

  @UiThread
  public SingleImageViewProvider$ViewHolder_ViewBinding(SingleImageViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row or the view has another type, so a layout mismatch fails when the row is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name, "field 'senderName'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.picture, "field 'picture'", ImageView.class);
    // videoMark is looked up as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.videoMark = Utils.findRequiredView(source, im.mixbox.magnet.R.id.video_mark, "field 'videoMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleImageViewProvider.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.senderName = null;
    target.picture = null;
    target.videoMark = null;
  }
}
