package im.mixbox.magnet.common;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * An Otto bus that delivers every event on the main thread: a post from another thread is handed
 * to the main looper.
 */
public class AndroidBus extends Bus {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThread.post(() -> AndroidBus.super.post(event));
        }
    }
}
