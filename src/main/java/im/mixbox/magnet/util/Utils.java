/*
 * Holds static helpers: null checks, null-tolerant equality and defaulting, quiet closing, and
 * delegates to ProgressUtils and MagnetApplicationContext. The private constructor throws, so the
 * class cannot be instantiated even through reflection.
 */
package im.mixbox.magnet.util;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.Closeable;

@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public final class Utils {

    private Utils() {
        throw new UnsupportedOperationException("can't instantiate");
    }

    public static <T> T checkNotNull(final T obj){
        if(obj == null){
            throw new NullPointerException();
        };
        return obj;
    }

    // The tag becomes the exception message through String.valueOf, so a null tag gives the
    // message "null".
    public static <T> T checkNotNull(final T obj, @Nullable Object tag){
        if(obj == null){
            throw new NullPointerException(String.valueOf(tag));
        };
        return obj;
    }

    public static boolean safeEquals(final Object thisObj, final Object thatObj){
        return (thisObj == null) ? (thatObj == null) : thisObj.equals(thatObj);
    }

    ///////////////////////////////////////////////////////////////////////////
    // findViewById
    ///////////////////////////////////////////////////////////////////////////
    public static <T extends View> T findById(View view, int viewId){
        return view.findViewById(viewId);
    }

    // Returns the fallback only when x is null; other empty-looking values such as "" are returned
    // as is.
    public static <T> T get(T x, T defaultx){
        return x != null ? x : defaultx;
    }

    // A RuntimeException from close is rethrown and checked exceptions are swallowed, so only
    // unexpected bugs reach the caller. A null argument does nothing.
    public static void closeQuietly(final Closeable closeable){
        if (closeable != null) {
            try {
                closeable.close();
            }  catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    // Delegates to ProgressUtils.
    public static boolean isInMainProcess(Context ctx){
        return ProgressUtils.isInMainProcess(ctx);
    };

    public static String getProcessName(Context ctx){
        return ProgressUtils.getProcessName(ctx);
    }

    public static Application getApp() {
        return MagnetApplicationContext.application;
    }
}
