/*
 * Assigns ReplyTopicActivity's three view fields by looking each id up in a source view,
 * defaulting to the window's decor view, and clears them again in unbind.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.TopicInputView;

public class ReplyTopicActivity_ViewBinding implements Unbinder {
  private ReplyTopicActivity target;

  @UiThread
  public ReplyTopicActivity_ViewBinding(ReplyTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyTopicActivity_ViewBinding(ReplyTopicActivity target, View source) {
    this.target = target;

    // findRequiredView fails if no view with this id exists, naming the field in the error.
    target.rootView = Utils.findRequiredView(source, 2131363292, "field 'rootView'");
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.inputView = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.inputview, "field 'inputView'", TopicInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyTopicActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.inputView = null;
  }
}
