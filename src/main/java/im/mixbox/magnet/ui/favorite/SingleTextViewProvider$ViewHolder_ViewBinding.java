/*
 * Finds the four views of a SingleTextViewProvider.ViewHolder in the row view by id and stores
 * them in the holder. unbind nulls them again.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleTextViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to mark the binding as released.
   */
  private SingleTextViewProvider.ViewHolder target;

  @UiThread
  public SingleTextViewProvider$ViewHolder_ViewBinding(SingleTextViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name, "field 'senderName'", TextView.class);
    // content uses the id constant from com.yalantis.ucrop.R, matching the holder's @BindView
    // annotation, so both must change together.
    target.content = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleTextViewProvider.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.senderName = null;
    target.content = null;
  }
}
