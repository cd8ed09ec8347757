/*
 * Turns text into a square QR bitmap in the configured colours and reads QR text back out of a
 * bitmap, both through ZXing. loadQrCodeFromUrl is the only way into createQRCode: it rejects
 * empty text at once, runs the encoding on the computation scheduler and delivers the bitmap or
 * the failure on the main thread. The two colour fields are shared state read while encoding, so
 * setQrCodeColor has to be called before loadQrCodeFromUrl for its colours to apply.
 * parseQRCodeBitmap is static and uses no instance state.
 */
package im.mixbox.magnet.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorRes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import im.mixbox.magnet.common.ResourceHelper;

import java.util.EnumMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Draws QR codes for share pictures and reads them back from images.
 */
public class QRCodeHelper {

    /**
     * Requested side of the generated bitmap in pixels, passed as both width and height to the
     * encoder.
     */
    private static final int QR_CODE_SIZE = 400;

    private int foregroundColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;

    public void setQrCodeColor(@ColorRes int foregroundColorRes, @ColorRes int backgroundColorRes) {
        foregroundColor = ResourceHelper.getColor(foregroundColorRes);
        backgroundColor = ResourceHelper.getColor(backgroundColorRes);
    }

    /**
     * Encodes the text (a url) off the main thread; the callback runs on the main thread.
     */
    public void loadQrCodeFromUrl(final String url, final OnLoadQRCodeCallback callback) {
        // Null or empty text fails synchronously on the caller's thread before any scheduler is
        // involved, so here the callback runs before this method returns.
        if (TextUtils.isEmpty(url)) {
            callback.onFailure();
            return;
        }
        // Any exception thrown while encoding, such as a WriterException, reaches the error
        // consumer, which drops the throwable and reports only onFailure.
        Observable.fromCallable(() -> createQRCode(url, QR_CODE_SIZE))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, throwable -> callback.onFailure());
    }

    private Bitmap createQRCode(String content, int size) throws WriterException {
        // UTF-8 lets non-ASCII text be encoded, level M sets the error correction, and a margin of
        // 1 leaves a one-module quiet zone around the code.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // The size is read back from the matrix rather than assumed to equal size, since the
        // writer can return a larger matrix when the code needs more modules than fit.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 400, module (x=3, y=2) lands at index
                // 2*400+3 = 803. Set modules take the foreground colour, the rest the background.
                pixels[y * width + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * The text of the QR code in the bitmap, or null when none is found.
     */
    public static String parseQRCodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1080x1920 bitmap needs 2,073,600 ints, about 8 MB, held for the
        // length of this call.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER spends more time searching the image in exchange for a better chance of
        // finding the code.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        }
    }

    public interface OnLoadQRCodeCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
