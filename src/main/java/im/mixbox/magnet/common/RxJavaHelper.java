/*
 * Installs one global RxJava error handler, meant to run at startup. With no handler set, RxJava
 * hands such errors to the thread's uncaught-exception handler.
 */
package im.mixbox.magnet.common;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import timber.log.Timber;

public class RxJavaHelper {

    /**
     * Errors that reach no subscriber (a request failing after its screen was closed and disposed)
     * are logged instead of crashing the app.
     */
    public static void init() {
        RxJavaPlugins.setErrorHandler(e -> {
            // Unwraps UndeliverableException so the log shows the underlying error rather than the
            // wrapper.
            Throwable error = e instanceof UndeliverableException && e.getCause() != null ? e.getCause() : e;
            Timber.w(error, "undeliverable rx error");
        });
    }
}
