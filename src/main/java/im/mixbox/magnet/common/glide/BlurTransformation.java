/*
 * Glide bitmap transformation that blurs a loaded image by passing a radius to
 * TransformationUtils.blur; the radius defaults to 35. The radius alone decides identity. equals
 * compares it, and getKey folds it into the string behind both hashCode and the disk cache key, so
 * images blurred with different radii are cached separately.
 */
package im.mixbox.magnet.common.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
  private static final int DEFAULT_BLUR_RADIUS = 35;

  private static final String ID = BlurTransformation.class.getName();

  private int blur_radius = DEFAULT_BLUR_RADIUS;

  public BlurTransformation() {
  }

  public BlurTransformation(int radius) {
    this.blur_radius = radius;
  }

  @Override public boolean equals(Object o) {
    return o instanceof BlurTransformation
        && ((BlurTransformation)o).blur_radius == blur_radius;
  }

  @Override public int hashCode() {
    return getKey().hashCode();
  }

  public String getKey() {
    return ID + "blur_radius=" + blur_radius;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    return TransformationUtils.blur(pool, toTransform, outWidth, outHeight, blur_radius);
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getKey().getBytes());
  }
}
