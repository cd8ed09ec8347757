/*
 * Finds ImageFragment's two views in the inflated layout and writes them into its fields, then
 * clears them on unbind. findRequiredViewAsType throws when an id is missing or its view has
 * another type.
 */
package im.mixbox.magnet.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.mixbox.magnet.R;

/**
 * Binds the fragment's progress bar and photo view by id (BaseFragment.onViewCreated binds it).
 */
public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind always throws rather
    // than passing silently.
    ImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.photoView = null;
  }
}
