/*
 * Finds the six views of the topic screen in its layout and assigns them to the activity's fields;
 * unbind clears those fields and the stored target.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;
import im.mixbox.magnet.view.TopicInputView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Searches from the window's decor view, so this constructor only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'dRecyclerView'", DRecyclerView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.inputview, "field 'inputView'", TopicInputView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.promptView = Utils.findRequiredViewAsType(source, R.id.promptView, "field 'promptView'", PromptView.class);
    target.audioPlayProgressView = Utils.findRequiredViewAsType(source, R.id.audio_play_progress, "field 'audioPlayProgressView'", AudioPlayProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.dRecyclerView = null;
    target.inputView = null;
    target.loadView = null;
    target.promptView = null;
    target.audioPlayProgressView = null;
  }
}
