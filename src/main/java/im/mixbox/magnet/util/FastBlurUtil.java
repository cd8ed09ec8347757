/*
 * Copies a bitmap's pixels into an int array, blurs them with sliding-window averages, and writes
 * them back. doBlur alternates two arrays of width times height: each pass blurs rows from pixels
 * into buffer, then columns from buffer back into pixels. The finished image is therefore always
 * in pixels. Alpha, red, green and blue are averaged separately.
 */
package im.mixbox.magnet.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in memory: three passes of a box blur on each axis, which comes close to a
 * Gaussian blur of the given radius.
 */
public final class FastBlurUtil {

    private FastBlurUtil() {
    }

    /**
     * @param canReuseInBitmap blur the given bitmap in place (it must be mutable) instead of a copy
     * @return the blurred bitmap, or null for a radius below 1
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // A bitmap that is not mutable is always copied, since setPixels needs a mutable one; a
        // missing config falls back to ARGB_8888.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : sentBitmap.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box blur along rows (horizontal) or columns, from src into dst, edges clamped.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Each output pixel is the mean of window = 2r+1 samples centred on it.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, rr = 0, g = 0, b = 0;
            // Primes the running sums for the first pixel. With r = 1 that is src[0] twice (index
            // -1 is clamped to 0) plus src[1].
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24;
                rr += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Writes the mean for position i, then slides the window one step: it drops the
                // sample at i-r and adds the one at i+r+1, both clamped to the line's ends.
                dst[index(line, i, w, horizontal)] = ((a / window) << 24) | ((rr / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Row-major index: along a row, i is the column; along a column, i is the row.
        return horizontal ? line * w + i : i * w + line;
    }
}
