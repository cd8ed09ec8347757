/*
 * Enum singleton that fetches the system Vibrator once from the application context and plays a
 * fixed, non-repeating two-pulse pattern.
 */
package im.mixbox.magnet.common.im;

import android.content.Context;
import android.os.Vibrator;

import im.mixbox.magnet.util.MagnetApplicationContext;

public enum VibratorManager {
    INSTANCE;

    public static final int VIBRATION_TIME = 250;
    private final Vibrator vibrator;

    VibratorManager() {
        vibrator = (Vibrator) MagnetApplicationContext.context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate() {
        // Pattern: no delay, then 250 ms on, 250 ms off and 250 ms on; -1 means it does not
        // repeat.
        vibrator.vibrate(new long[] {0, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME}, -1);
    }
}
