/*
 * Static bitmap drawing helpers used by the Glide transformations: a downsampled blur, a circular
 * crop with an optional ring border, and a rounded-rectangle crop with an optional border. Each
 * helper takes its target bitmaps from the supplied BitmapPool, draws on a Canvas while holding
 * BITMAP_DRAWABLE_LOCK, and releases the lock in finally. The two crop helpers first get an
 * ARGB_8888 version of the source from getAlphaSafeBitmap. Afterwards they return that version to
 * the pool if it is a copy rather than the caller's input.
 */
package im.mixbox.magnet.common.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.util.FastBlurUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class TransformationUtils {

  public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
  /**
   * Paint flags for circle crops: {@link Paint#DITHER_FLAG}, {@link Paint#FILTER_BITMAP_FLAG} and {@link Paint#ANTI_ALIAS_FLAG}.
   */
  private static final int CIRCLE_CROP_PAINT_FLAGS = PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG;
  /**
   * Paint For drawing the canvas used to create the mask for a circle shaped image.
   */
  private static final Paint CIRCLE_CROP_SHAPE_PAINT = new Paint(CIRCLE_CROP_PAINT_FLAGS);
  /**
   * Drawn over the circle mask with SRC_IN (set in the static block), so the source appears only
   * where the mask is opaque. Both circle paints are shared statics and are not changed after
   * class setup.
   */
  private static final Paint CIRCLE_CROP_BITMAP_PAINT = new Paint(CIRCLE_CROP_PAINT_FLAGS);
  private static final List<String> MODELS_REQUIRING_BITMAP_LOCK = Arrays.asList("XT1097", "XT1085");
  private static final int BASE_IMAGE_LENGTH = 300;
  private static final Lock BITMAP_DRAWABLE_LOCK;

  static {
    CIRCLE_CROP_BITMAP_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    MODELS_REQUIRING_BITMAP_LOCK.contains(Build.MODEL);
    BITMAP_DRAWABLE_LOCK = new NoLock();
  }

  public static Bitmap blur(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight, int blur_radius) {
    Preconditions.checkArgument(outWidth > 0, "width must be greater than 0.");
    Preconditions.checkArgument(outHeight > 0, "height must be greater than 0.");

    // The downsample factor is the larger rounded ratio of either side to BASE_IMAGE_LENGTH, with
    // a minimum of 1. For 1200x900 it is max(round(3.0), round(4.0)) = 4, giving a 300x225 work
    // bitmap; for 400x100 it is max(0, 1) = 1.
    int sampleSize = 1;
    if (toTransform.getWidth() > BASE_IMAGE_LENGTH || toTransform.getHeight() > BASE_IMAGE_LENGTH) {
      sampleSize = Math.max(Math.max(Math.round(toTransform.getHeight() / (float) BASE_IMAGE_LENGTH),
          Math.round(toTransform.getWidth() / (float) BASE_IMAGE_LENGTH)), 1);
    }

    // The work bitmap's size comes from the source size and the sample size. outWidth and
    // outHeight are only checked to be positive and do not size the result.
    Bitmap bitmap = pool.get(toTransform.getWidth() / sampleSize, toTransform.getHeight() / sampleSize, Bitmap.Config.ARGB_8888);
    //set bitmap to compute fast
    Paint paint = new Paint();
    BITMAP_DRAWABLE_LOCK.lock();
    try {
      new Canvas(bitmap).drawBitmap(toTransform, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
    } finally {
      BITMAP_DRAWABLE_LOCK.unlock();
    }
    //blur bitmap
    return FastBlurUtil.doBlur(bitmap, blur_radius, true);
  }

  public static Bitmap circleBorder(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight, int borderWidth, @ColorRes int borderColor) {
    // Center-crop math: the larger of the two scales makes the source cover the minSize square,
    // and the negative offset centers the overflow. A 200x100 source with an 80x120 output gives
    // minSize 80, scale max(0.4, 0.8) = 0.8, and a 160x80 rect at left -40, top 0.
    int minSize = Math.min(outWidth, outHeight);

    float radius = minSize / 2.0f;

    int x = toTransform.getWidth();
    int y = toTransform.getHeight();
    float scaleX = minSize / (float) x;
    float scaleY = minSize / (float) y;

    float scale = Math.max(scaleX, scaleY);
    float scaledWidth = scale * x;
    float scaledHeight = scale * y;
    float left = (minSize - scaledWidth) / 2;
    float top = (minSize - scaledHeight) / 2;

    RectF rect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

    Bitmap toTransformAlpha = getAlphaSafeBitmap(pool, toTransform);
    Bitmap result = pool.get(minSize, minSize, Bitmap.Config.ARGB_8888);
    result.setHasAlpha(true);

    BITMAP_DRAWABLE_LOCK.lock();
    try {
      Canvas canvas = new Canvas(result);
      // The opaque circle is drawn first as a mask. The bitmap paint's SRC_IN then keeps source
      // pixels only inside it, leaving the corners transparent.
      canvas.drawCircle(radius, radius, radius, CIRCLE_CROP_SHAPE_PAINT);
      canvas.drawBitmap(toTransformAlpha, null, rect, CIRCLE_CROP_BITMAP_PAINT);
      if (borderWidth > 0) {
        Paint mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(borderWidth);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(ResourceHelper.getColor(borderColor));

        // A stroke straddles its path, so shrinking the radius by half the width keeps the ring
        // inside the bitmap. The halving uses integer division, so a width of 5 gives an inset of
        // 2.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, mBorderPaint);
      }
      canvas.setBitmap(null);
    } finally {
      BITMAP_DRAWABLE_LOCK.unlock();
    }

    if (!toTransformAlpha.equals(toTransform)) {
      pool.put(toTransformAlpha);
    }

    return result;
  }

  private static Bitmap getAlphaSafeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap maybeAlphaSafe) {
    Bitmap.Config safeConfig = Bitmap.Config.ARGB_8888;
    Bitmap.Config config = maybeAlphaSafe.getConfig();
    // A null config also fails this equals check, so such bitmaps get a copy as well.
    if (safeConfig.equals(config)) {
      return maybeAlphaSafe;
    }

    Bitmap result = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), safeConfig);
    new Canvas(result).drawBitmap(maybeAlphaSafe, 0, 0, null);
    return result;
  }

  public static Bitmap rectBorder(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight, int roundRadius, RectRoundTransformation.CornerType cornerType, int borderWidth, @ColorRes int borderColor) {
    Preconditions.checkArgument(outWidth > 0, "width must be greater than 0.");
    Preconditions.checkArgument(outHeight > 0, "height must be greater than 0.");

    Bitmap toTransformAlpha = getAlphaSafeBitmap(pool, toTransform);
    Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
    result.setHasAlpha(true);

    // No matrix is set, so the shader maps source pixels one to one from the top-left. Where the
    // result is larger than the source, CLAMP extends the edge pixels outward.
    BitmapShader shader = new BitmapShader(toTransformAlpha, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);

    BITMAP_DRAWABLE_LOCK.lock();
    try {
      Canvas canvas = new Canvas(result);
      // Clears the result to transparent so that nothing outside the drawn shape keeps leftover
      // pixels.
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
      RectF rectF;
      // Each single-edge case draws a rounded rect 2r deep along that edge. It then draws a plain
      // rect from r to the far edge, which squares off the other two corners. With r 20 on a
      // 100x100 result, TOP rounds rows 0 to 40 and fills rows 20 to 100.
      switch (cornerType) {
        case TOP:
          rectF = new RectF(0, 0, result.getWidth(), roundRadius * 2);
          canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
          canvas.drawRect(new RectF(0, roundRadius, result.getWidth(), result.getHeight()), paint);
          break;
        case BOTTOM:
          rectF = new RectF(0, result.getHeight() - roundRadius * 2, result.getWidth(), result.getHeight());
          canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
          canvas.drawRect(new RectF(0, 0, result.getWidth(), result.getHeight() - roundRadius), paint);
          break;
        case LEFT:
          rectF = new RectF(0, 0, roundRadius * 2, result.getHeight());
          canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
          canvas.drawRect(new RectF(roundRadius, 0, result.getWidth(), result.getHeight()), paint);
          break;
        case RIGHT:
          rectF = new RectF(result.getWidth() - roundRadius * 2, 0, result.getWidth(), result.getHeight());
          canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
          canvas.drawRect(new RectF(0, 0, result.getWidth() - roundRadius, result.getHeight()), paint);
          break;
        default:
          rectF = new RectF(0, 0, result.getWidth(), result.getHeight());
          canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);

          // The border is drawn only in this ALL branch. The paint drops its shader to become a
          // solid stroke, and the rect is inset by half the width (integer division) so the stroke
          // stays inside the bitmap.
          if (borderWidth > 0) {
            paint.setColor(ResourceHelper.getColor(borderColor));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setAntiAlias(true);
            paint.setShader(null);
            rectF = new RectF(borderWidth / 2, borderWidth / 2, result.getWidth() - borderWidth / 2, result.getHeight() - borderWidth / 2);
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
          }
          break;
      }
      // cleanup
      canvas.setBitmap(null);
    } finally {
      BITMAP_DRAWABLE_LOCK.unlock();
    }

    if (!toTransformAlpha.equals(toTransform)) {
      pool.put(toTransformAlpha);
    }

    return result;
  }
}
