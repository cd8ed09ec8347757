/*
 * Butter Knife binding for TopicViewBinder.ViewHolder: the constructor finds the title,
 * description and time TextViews in the row view and assigns them to the holder, and unbind()
 * clears those fields and drops the target.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class TopicViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TopicViewBinder.ViewHolder target;

  @UiThread
  public TopicViewBinder$ViewHolder_ViewBinding(TopicViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and names the field in
    // the message.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicViewBinder.ViewHolder target = this.target;
    // A second unbind() throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
    target.desc = null;
    target.time = null;
  }
}
