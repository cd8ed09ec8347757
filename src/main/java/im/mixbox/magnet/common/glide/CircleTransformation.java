/*
 * Glide transformation that crops a loaded bitmap to a circle, optionally with a ring border, by
 * passing its fields to TransformationUtils.circleBorder. The border width (stored in pixels) and
 * the border color resource id together form getKey, which drives hashCode and the disk cache key.
 * equals compares the same two fields, so equal instances share cache entries.
 */
package im.mixbox.magnet.common.glide;

import android.graphics.Bitmap;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;

import im.mixbox.magnet.util.PixelUtils;

import java.security.MessageDigest;

public class CircleTransformation extends BitmapTransformation {
  private static final String ID = "im.mixbox.common.glide.CircleTransformation";
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

  private final int borderWidth;
  private final int borderColor;

  public CircleTransformation() {
    super();
    borderWidth = 0;
    borderColor = 0;
  }

  /**
   * A negative width is rejected with IllegalArgumentException before PixelUtils.dp2px converts
   * it. A width of 0 leaves the circle without a border, because circleBorder only draws a stroke
   * when the pixel width is above 0.
   */
  public CircleTransformation(int borderWidth, @ColorRes int borderColor) {
    Preconditions.checkArgument(borderWidth >= 0, "borderWidth must not be smaller than 0.");
    this.borderWidth = PixelUtils.dp2px(borderWidth);
    this.borderColor = borderColor;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof CircleTransformation) {
      CircleTransformation that = (CircleTransformation) o;
      return that.borderWidth == this.borderWidth
          && that.borderColor == this.borderColor;
    } else {
      return false;
    }
  }

  public String getKey() {
    return ID + "borderWidth=" + borderWidth + ",borderColor=" + borderColor;
  }

  @Override public int hashCode() {
    return getKey().hashCode();
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    return TransformationUtils.circleBorder(pool, toTransform, outWidth, outHeight, borderWidth, borderColor);
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getKey().getBytes());
  }
}
