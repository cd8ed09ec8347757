/*
 * Connects MessageRecordActivity's three view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType uses the quoted field description when a view is missing or has the wrong
 * type.
 */
package im.mixbox.magnet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class MessageRecordActivity_ViewBinding implements Unbinder {
  private MessageRecordActivity target;

  @UiThread
  public MessageRecordActivity_ViewBinding(MessageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageRecordActivity_ViewBinding(MessageRecordActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.textViewMsgCount = Utils.findRequiredViewAsType(source, R.id.textview_msg_count, "field 'textViewMsgCount'", TextView.class);
    target.recyclerViewResult = Utils.findRequiredViewAsType(source, R.id.recyclerview_result, "field 'recyclerViewResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecordActivity target = this.target;
    // A second unbind fails here, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.textViewMsgCount = null;
    target.recyclerViewResult = null;
  }
}
