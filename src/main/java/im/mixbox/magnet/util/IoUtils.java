/*
 * Stream helpers: a chunked copy that reports progress and can be stopped by its listener, and a
 * close that ignores any error.
 */
package im.mixbox.magnet.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Copies the stream in chunks of bufferSize. The listener (may be null) can stop the copy,
     * which then returns false.
     */
    public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener, int bufferSize) throws IOException {
        // available() is taken as the total; when it is 0 or less the listener gets -1.
        int total = is.available();
        if (total <= 0) {
            total = -1;
        }
        byte[] buffer = new byte[bufferSize];
        int current = 0;
        int count;
        // Neither stream is closed here; the caller owns both.
        while ((count = is.read(buffer, 0, bufferSize)) != -1) {
            os.write(buffer, 0, count);
            current += count;
            // The listener runs after each chunk is written, so a stop leaves the bytes so far in
            // os and skips the flush.
            if (listener != null && !listener.onBytesCopied(current, total)) {
                return false;
            }
        }
        os.flush();
        return true;
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public interface CopyListener {
        /**
         * @param total -1 when unknown
         * @return false to stop copying
         */
        boolean onBytesCopied(int current, int total);
    }
}
