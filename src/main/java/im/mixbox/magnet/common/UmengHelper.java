/*
 * Sets up the Umeng SDK in two calls: preInit registers the app key and channel, and init later
 * sets WeChat credentials and the file provider authority before full initialization.
 */
package im.mixbox.magnet.common;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * All Umeng Helper
 */
public class UmengHelper {

    public static void preInit() {
        UMConfigure.preInit(MagnetApplicationContext.application, "YOUR_UMENG_APP_KEY", BuildHelper.getChannel());
    }

    public static void init() {
        PlatformConfig.setWeixin(WeChatHelper.getId(), WeChatHelper.getSecret());
        PlatformConfig.setWXFileProvider(BuildInfo.APPLICATION_ID + ".fileprovider");
        // The trailing null is the push secret argument, so none is given.
        UMConfigure.init(MagnetApplicationContext.application, "YOUR_UMENG_APP_KEY", BuildHelper.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
