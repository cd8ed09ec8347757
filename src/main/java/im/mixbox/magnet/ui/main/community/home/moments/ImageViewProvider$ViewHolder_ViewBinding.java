/*
 * Binder for ImageViewProvider.ViewHolder: the constructor finds show_image_view in the source
 * view and stores it in the holder, and unbind clears that field again.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ShowImageView;

public class ImageViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewProvider.ViewHolder target;

  @UiThread
  public ImageViewProvider$ViewHolder_ViewBinding(ImageViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Throws at once if the id is missing or the view is not a ShowImageView.
    target.showImageView = Utils.findRequiredViewAsType(source, R.id.show_image_view, "field 'showImageView'", ShowImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewProvider.ViewHolder target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showImageView = null;
  }
}
