/*
 * Butterknife binding for ReplyMomentActivity: it finds the root, content and input views by id,
 * assigns them to the activity's fields, and clears those fields in unbind.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.TopicInputView;

public class ReplyMomentActivity_ViewBinding implements Unbinder {
  private ReplyMomentActivity target;

  @UiThread
  public ReplyMomentActivity_ViewBinding(ReplyMomentActivity target) {
    // With no source view given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMomentActivity_ViewBinding(ReplyMomentActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, im.mixbox.magnet.R.id.rl_root, "field 'rootView'");
    // findRequiredView throws if the id is absent, and the quoted field name appears in the error
    // message.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.inputView = Utils.findRequiredViewAsType(source, im.mixbox.magnet.R.id.inputview, "field 'inputView'", TopicInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMomentActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.inputView = null;
  }
}
