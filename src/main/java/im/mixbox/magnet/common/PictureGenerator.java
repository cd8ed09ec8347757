/*
 * Renders a View into an RGB_565 bitmap on a new background thread, writes it to a temporary cache
 * image file, then reports the outcome to a callback on the UI thread. Callers start with
 * loadView, set the callback on the Builder, and call generate (or build, which copies the
 * builder's view and callback into the generator). Either a view that yields no bitmap or a failed
 * save reaches the callback as onFailure; otherwise onSuccess receives the written file.
 */
package im.mixbox.magnet.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CacheManager;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.ImageUtil;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class PictureGenerator {
    private View view;
    private OnGeneratePictureCallback callback;

    public static class Builder {
        private View view;
        private OnGeneratePictureCallback callback;

        public Builder(View view) {
            this.view = view;
        }

        public PictureGenerator build() {
            return new PictureGenerator(this);
        }

        /**
         * Builds and starts at once; the callback must already be set, because it is read later on
         * the UI thread.
         */
        public void generate() {
            build().generate();
        }

        public Builder setGeneratePictureCallback(OnGeneratePictureCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    private PictureGenerator(Builder builder) {
        this.view = builder.view;
        this.callback = builder.callback;
    }

    private void generate() {
        // Each call starts its own thread, so drawing, compression and file writing stay off the
        // caller's thread.
        new Thread() {
            @Override
            public void run() {
                // savePicture passes a null bitmap straight through as null, so an unlaid-out view
                // and an I/O error reach the check below the same way.
                final File imageCacheFile = savePicture(getBitmap(view));
                AndroidUtilities.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The exists check also sends a returned but absent file to onFailure.
                        if (imageCacheFile == null || !imageCacheFile.exists()) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(imageCacheFile);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 生成bitmap
     */
    private static Bitmap getBitmap(View view) {
        // RGB_565 has no alpha, so white is painted first. Transparent parts of the view then come
        // out white. A view with zero width or height (not yet laid out) yields null.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap shareBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(shareBitmap);
        canvas.drawColor(ResourceHelper.getColor(R.color.white));
        view.draw(canvas);

        return shareBitmap;
    }

    private File savePicture(Bitmap shareBitmap) {
        if (shareBitmap == null) {
            return null;
        }
        File imageFile = null;
        try {
            imageFile = CacheManager.INSTANCE.newTempImageFile();
            // Writes at quality 50; the file exists once newTempImageFile returns, so a failure
            // here still leaves a file path behind before the catch returns null.
            ImageUtil.INSTANCE.save(shareBitmap, imageFile, 50, true);
        } catch (IOException e) {
            // An IOException from creating or writing the file is logged and turned into null,
            // which the caller reports as onFailure.
            Timber.e(e);
            return null;
        }
        return imageFile;
    }

    public static Builder loadView(View view) {
        return new Builder(view);
    }

    public interface OnGeneratePictureCallback {
        void onSuccess(File pictureFile);
        void onFailure();
    }
}
