/*
 * Calls Otto's post directly when already on the main thread and otherwise queues it on the main
 * looper. A post from a background thread therefore reaches subscribers after the posting call has
 * returned.
 */
package im.mixbox.magnet.common;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's event bus: events posted from a background thread are delivered on the main thread,
 * where Otto's default bus requires them.
 */
public class AndroidBus extends Bus {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // AndroidBus.super calls Bus.post itself, skipping this thread check, which is now
            // known to pass.
            mainThread.post(() -> AndroidBus.super.post(event));
        }
    }
}
