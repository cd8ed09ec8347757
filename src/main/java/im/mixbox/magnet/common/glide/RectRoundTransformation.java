/*
 * Glide transformation that rounds the corners of a loaded bitmap, either all four or only those
 * along one edge, and can add a border; TransformationUtils.rectBorder does the drawing. The
 * radius and border width are stored in pixels after PixelUtils.dp2px. All four fields make up
 * getKey, which backs hashCode and the disk cache key, and equals compares the same fields.
 */
package im.mixbox.magnet.common.glide;

import android.graphics.Bitmap;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import im.mixbox.magnet.util.PixelUtils;

import java.security.MessageDigest;

public final class RectRoundTransformation extends BitmapTransformation {
  private static final String ID = RectRoundTransformation.class.getName();

  private final int roundRadius;
  private CornerType cornerType;
  private final int borderWidth;
  private final int borderColor;

  public RectRoundTransformation(int roundRadius) {
    this.roundRadius = PixelUtils.dp2px(roundRadius);
    this.cornerType = CornerType.ALL;
    borderWidth = 0;
    borderColor = 0;
  }

  /**
   * cornerType must not be null: rectBorder switches on it, and a switch on a null enum throws
   * NullPointerException.
   */
  public RectRoundTransformation(int roundRadius, CornerType cornerType) {
    this.roundRadius = PixelUtils.dp2px(roundRadius);
    this.cornerType = cornerType;
    borderWidth = 0;
    borderColor = 0;
  }

  /**
   * The border only takes effect with CornerType.ALL, which this constructor always sets. The
   * other constructors leave the width at 0, so rectBorder draws no border for them.
   */
  public RectRoundTransformation(int roundRadius, @ColorRes int borderColor, float borderWidth) {
    this.roundRadius = PixelUtils.dp2px(roundRadius);
    this.cornerType = CornerType.ALL;
    this.borderWidth = PixelUtils.dp2px(borderWidth);
    this.borderColor = borderColor;
  }

  /**
   * Selects which corners rectBorder rounds. ALL rounds all four; each other value rounds only the
   * two corners on the named edge.
   */
  public enum CornerType {
    ALL,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
  }

  @Override public boolean equals(Object o) {
    if (o instanceof RectRoundTransformation) {
      RectRoundTransformation that = (RectRoundTransformation) o;
      return that.roundRadius == this.roundRadius
          && that.cornerType == this.cornerType
          && that.borderWidth == this.borderWidth
          && that.borderColor == this.borderColor;
    } else {
      return false;
    }
  }

  public String getKey() {
    return ID + "roundRadius=" + roundRadius
        + ",cornerType=" + cornerType
        + ",borderWidth=" + borderWidth
        + ",borderColor=" + borderColor;
  }

  @Override
  public int hashCode() {
    return getKey().hashCode();
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.rectBorder(pool, toTransform, outWidth, outHeight, roundRadius, cornerType, borderWidth, borderColor);
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getKey().getBytes());
  }
}
