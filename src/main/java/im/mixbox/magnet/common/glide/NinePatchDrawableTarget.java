/*
 * Glide view target that receives a downloaded image file, decodes it to a bitmap and sets it as
 * the view's background as a nine-patch, so the image can stretch to the view's size. The load
 * lifecycle callbacks only pass through to ViewTarget.
 */
package im.mixbox.magnet.common.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import im.mixbox.magnet.util.ImageUtil;

import java.io.File;

public class NinePatchDrawableTarget extends ViewTarget<View, File> {
  private Resources resources;

  public NinePatchDrawableTarget(View view) {
    super(view);
    this.resources = view.getResources();
  }

  @Override public void onLoadCleared(Drawable placeholder) {
    super.onLoadCleared(placeholder);
  }

  @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
  }

  @Override public void onLoadStarted(@Nullable Drawable placeholder) {
    super.onLoadStarted(placeholder);
  }

  @Override
  public void onResourceReady(File resource, Transition<? super File> transition) {
    Bitmap bitmap = ImageUtil.INSTANCE.getBitmap(resource.getAbsolutePath());

    // If the file fails to decode, the view's current background is left unchanged.
    if (bitmap == null) {
      return;
    }

    // With one-pixel stretch ranges in the middle of each axis, only the center row and column are
    // repeated when the view is larger than the image. Edges and corners keep their original size.
    NinePatchDrawable ninePatRGBA = new NinePatchDrawableBuilder(resources, bitmap)
        .setXCenterRegion(1).setYCenterRegion(1).build();
    view.setBackground(ninePatRGBA);
  }
}
