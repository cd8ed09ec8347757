/*
 * Holds one app-wide Otto bus; the private constructor prevents instances.
 */
package im.mixbox.magnet.common;

import com.squareup.otto.Bus;

public class BusProvider {

    private static final Bus sBus = new AndroidBus();

    public static Bus getInstance() {
        return sBus;
    }

    private BusProvider() {
    }
}
