/*
 * Sets up the Pili streaming environment with the application context the first time INSTANCE is
 * touched.
 */
package im.mixbox.magnet.common;

import com.qiniu.pili.droid.streaming.StreamingEnv;

import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * 七牛播放及推流
 */
public enum PiliHelper {
    INSTANCE;

    {
        StreamingEnv.init(MagnetApplicationContext.context);
    }

    /**
     * Empty on purpose: calling it only forces the enum to load, which runs the initializer above.
     */
    public void init() {
        // do nothing
    }
}
