package im.mixbox.magnet.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.ImageUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.QRCodeHelper;

public class ParseQRCodePhotoTask extends AsyncTask<Void, Void, String> {
  /**
   * Bounds for the first decode; also the base of the tall-image test: height over 2500 and width
   * under 2000.
   */
  private static final int BITMAP_MAX_WIDTH = 1000;
  private static final int BITMAP_MAX_HEIGHT = 1000;
  private static final int SUBSET_BITMAP_HEIGHT = 500;
  private static final int SECOND_PARSE_WIDTH = 256;
  private Uri mImageUri;
  private TaskEndCallBack mTaskEndCallBack;
  /**
   * Set only on failure paths and read by onPostExecute when the result is null.
   */
  private String mErrorMsg;

  public ParseQRCodePhotoTask(Uri imagePath, TaskEndCallBack taskEndCallBack) {
    // Only the uri is checked; onPostExecute calls the callback directly, so it must be non-null.
    CommonUtils.checkNotNull(imagePath, "image path");
    mImageUri = imagePath;
    mTaskEndCallBack = taskEndCallBack;
  }

  @Override
  protected String doInBackground(Void... voids) {
    try {
      String result = parseCommonBitmap(mImageUri, BITMAP_MAX_WIDTH, BITMAP_MAX_HEIGHT);
      if (result != null) {
        return result;
      }
      // Second attempt with the same height bound but a 256-pixel width bound.
      result = parseCommonBitmap(mImageUri, SECOND_PARSE_WIDTH, BITMAP_MAX_HEIGHT);
      if (result != null) {
        return result;
      }
      boolean isVerticalLongBitmap = isVerticalLongBitmap(mImageUri);
      if (!isVerticalLongBitmap) {
        mErrorMsg = MagnetApplicationContext.context.getString(R.string.not_find_qr_code);
        return null;
      }
      // Reached only for tall, narrow images after both whole-image attempts found nothing.
      result = parseLargeBitmap(mImageUri);
      if (result == null) {
        mErrorMsg = MagnetApplicationContext.context.getString(R.string.not_find_qr_code);
        return null;
      }
      return result;
    } catch (LoadBitmapFailedException e) {
      // Any load failure from the steps above ends here, with a fixed message and a null result.
      mErrorMsg = "加载图片失败";
    }
    return null;
  }

  @Override
  protected void onPostExecute(String s) {
    // Runs on the main thread, so the callback may touch UI.
    if (s != null) {
      mTaskEndCallBack.onSuccess(s);
    } else {
      mTaskEndCallBack.onFailure(mErrorMsg);
    }
  }

  private boolean isVerticalLongBitmap(Uri imageUri) throws LoadBitmapFailedException {
    ImageUtil.Dimension dimension = ImageUtil.INSTANCE.getDimension(imageUri);
    if (dimension == null) {
      throw new LoadBitmapFailedException();
    }
    // For example, 800x3000 qualifies (3000 > 2500, 800 < 2000), while 2200x3000 and 800x2400 do
    // not.
    return dimension.getHeight() > BITMAP_MAX_HEIGHT * 2.5 && dimension.getWidth() < BITMAP_MAX_WIDTH * 2;
  }

  private String parseCommonBitmap(Uri imageUri, int maxWidth, int maxHeight) throws LoadBitmapFailedException {
    Bitmap bitmap = ImageUtil.getBitmap(imageUri, maxWidth, maxHeight);
    if (bitmap == null) {
      throw new LoadBitmapFailedException();
    }

    String result = QRCodeHelper.parseQRCodeBitmap(bitmap);
    releaseBitmap(bitmap);
    return result;
  }

  /**
   * 识别两个部分，先底部，再顶部
   */
  private String parseLargeBitmap(Uri imageUri) throws LoadBitmapFailedException {
    Bitmap bitmap = ImageUtil.INSTANCE.getBitmap(imageUri);
    if (bitmap == null) {
      throw new LoadBitmapFailedException();
    }
    //底部
    try {
      // Full-width strip of the last 500 rows, e.g. rows 2500 to 2999 of a 3000-pixel-tall bitmap.
      Bitmap subsetBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - SUBSET_BITMAP_HEIGHT, bitmap.getWidth(), SUBSET_BITMAP_HEIGHT);

      String result = QRCodeHelper.parseQRCodeBitmap(subsetBitmap);
      releaseBitmap(subsetBitmap);
      if (result != null) {
        return result;
      }
      //顶部
      subsetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), SUBSET_BITMAP_HEIGHT);
      result = QRCodeHelper.parseQRCodeBitmap(subsetBitmap);
      releaseBitmap(subsetBitmap);
      return result;
    } finally {
      // Recycles the full bitmap on every exit, including a return from inside the try or an
      // exception from createBitmap or parsing.
      releaseBitmap(bitmap);
    }
  }

  private void releaseBitmap(Bitmap bitmap) {
    // A recycled bitmap can no longer be read, so each call comes only after its parse has
    // finished.
    bitmap.recycle();
    System.gc();
  }


  public interface TaskEndCallBack {
    void onSuccess(String result);

    void onFailure(String errorMsg);
  }

  /**
   * Private checked exception that unwinds a load failure from any helper to the catch in
   * doInBackground.
   */
  private static class LoadBitmapFailedException extends Exception {
  }
}
