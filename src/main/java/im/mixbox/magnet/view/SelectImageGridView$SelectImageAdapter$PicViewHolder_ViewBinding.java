/*
 * Looks up the image tile's picture and delete ImageViews by id and stores them in the holder;
 * unbind nulls both fields. Each lookup is required and carries the field name for its error
 * message.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectImageGridView$SelectImageAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private SelectImageGridView.SelectImageAdapter.PicViewHolder target;

  @UiThread
  public SelectImageGridView$SelectImageAdapter$PicViewHolder_ViewBinding(SelectImageGridView.SelectImageAdapter.PicViewHolder target,
      View source) {
    this.target = target;

    target.topicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'topicPic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.delete_pic, "field 'deletePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageGridView.SelectImageAdapter.PicViewHolder target = this.target;
    // Taking a local copy before clearing target lets unbind null the fields while still rejecting
    // a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicPic = null;
    target.deletePic = null;
  }
}
