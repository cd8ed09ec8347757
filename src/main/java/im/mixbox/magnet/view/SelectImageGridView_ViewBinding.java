/*
 * Looks up SelectImageGridView's grid and video view by id in a source view, with the one-argument
 * form using the view itself as source; unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package im.mixbox.magnet.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectImageGridView_ViewBinding implements Unbinder {
  private SelectImageGridView target;

  @UiThread
  public SelectImageGridView_ViewBinding(SelectImageGridView target) {
    this(target, target);
  }

  @UiThread
  public SelectImageGridView_ViewBinding(SelectImageGridView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_image_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.selectedVideoView = Utils.findRequiredViewAsType(source, R.id.select_video_view, "field 'selectedVideoView'", SelectedVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageGridView target = this.target;
    // Clearing target before nulling the fields makes unbind one-shot, working through the local
    // copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selectedVideoView = null;
  }
}
