/*
 * Copies four views of an EssenceDetailActivity, including the recycler view and the audio
 * progress bar, into its fields, and later clears them. Missing views are reported by field name.
 * The one-argument constructor searches the whole window, and unbind() is allowed only once.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.LoadView;

public class EssenceDetailActivity_ViewBinding implements Unbinder {
  private EssenceDetailActivity target;

  @UiThread
  public EssenceDetailActivity_ViewBinding(EssenceDetailActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssenceDetailActivity_ViewBinding(EssenceDetailActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.audioPlayProgressView = Utils.findRequiredViewAsType(source, R.id.audio_play_progress, "field 'audioPlayProgressView'", AudioPlayProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssenceDetailActivity target = this.target;
    // target becomes null after the first unbind(), so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.recyclerview = null;
    target.loadView = null;
    target.audioPlayProgressView = null;
  }
}
