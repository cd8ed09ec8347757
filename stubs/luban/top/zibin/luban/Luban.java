/*
 * Stand-in for top.zibin.luban.Luban (top.zibin:Luban, which the registry doesn't serve): compresses
 * an image file into a JPEG in the cache directory, sampled down so its longer side is at most
 * 1280 px, turned upright by its EXIF orientation.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {
  private static final String CACHE_DIR = "luban_disk_cache";
  private static final int MAX_SIDE = 1280;
  private static final int QUALITY = 60;

  private Luban() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;

    Builder(Context context) {
      this.context = context;
    }

    /** Compresses the image at path and returns the new file. */
    public File get(String path) throws IOException {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      if (options.outWidth <= 0 || options.outHeight <= 0) {
        throw new IOException("not an image: " + path);
      }
      int sample = 1;
      while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
        sample *= 2;
      }
      options = new BitmapFactory.Options();
      options.inSampleSize = sample;
      Bitmap bitmap = BitmapFactory.decodeFile(path, options);
      if (bitmap == null) {
        throw new IOException("cannot decode " + path);
      }
      int degrees = rotation(path);
      if (degrees != 0) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
          bitmap.recycle();
          bitmap = rotated;
        }
      }
      File dir = new File(context.getCacheDir(), CACHE_DIR);
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("cannot create " + dir);
      }
      File out = File.createTempFile("luban", ".jpg", dir);
      try (OutputStream stream = new FileOutputStream(out)) {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
          throw new IOException("cannot compress " + path);
        }
      } finally {
        bitmap.recycle();
      }
      return out;
    }

    private static int rotation(String path) throws IOException {
      switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          return 90;
        case ExifInterface.ORIENTATION_ROTATE_180:
          return 180;
        case ExifInterface.ORIENTATION_ROTATE_270:
          return 270;
        default:
          return 0;
      }
    }
  }
}
