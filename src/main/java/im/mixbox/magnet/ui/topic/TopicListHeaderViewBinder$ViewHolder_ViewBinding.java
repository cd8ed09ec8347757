/*
 * Binds the header holder's two clickable views by id, failing with the field name if either id is
 * missing from the layout, and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class TopicListHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TopicListHeaderViewBinder.ViewHolder target;

  @UiThread
  public TopicListHeaderViewBinder$ViewHolder_ViewBinding(TopicListHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // These are plain View lookups, so a view of any type with these ids will do.
    target.essenceView = Utils.findRequiredView(source, R.id.essence, "field 'essenceView'");
    target.chatRecordView = Utils.findRequiredView(source, R.id.chat_record, "field 'chatRecordView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListHeaderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.essenceView = null;
    target.chatRecordView = null;
  }
}
