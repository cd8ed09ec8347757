/*
 * Fills the six text-view fields of a MultiTextViewProvider row holder from its item view, and
 * nulls them again in unbind. The two sender and two content views each come as a numbered pair.
 * The holder's constructor runs this binding, so every field is set before onBindViewHolder
 * touches it.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import im.mixbox.magnet.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MultiTextViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private MultiTextViewProvider.ViewHolder target;

  @UiThread
  public MultiTextViewProvider$ViewHolder_ViewBinding(MultiTextViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches only under source, the row's own view, and each has a field
    // description that is used when the id is missing or the type differs.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.senderName1 = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name1, "field 'senderName1'", TextView.class);
    target.senderName2 = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.sender_name2, "field 'senderName2'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.content1, "field 'content1'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.content2, "field 'content2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiTextViewProvider.ViewHolder target = this.target;
    // Reading and then nulling target makes unbind single-use; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.senderName1 = null;
    target.senderName2 = null;
    target.content1 = null;
    target.content2 = null;
  }
}
