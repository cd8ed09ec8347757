/*
 * Holds one WeChat OpenSDK IWXAPI, created and registered with the configured app id when INSTANCE
 * is first used. Login authorization, launching WeChat and opening a mini program each first check
 * that WeChat is installed and, if not, show a short centered toast and stop. getId and getSecret
 * read the app id and secret from the build config and also serve UmengHelper.
 */
package im.mixbox.magnet.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import timber.log.Timber;

public enum WeChatHelper {
    INSTANCE;

    private IWXAPI iwxapi;

    public static String getSecret() {
        return BuildHelper.getConfig().wechat().appSecret();
    }

    public static String getId() {
        return BuildHelper.getConfig().wechat().appId();
    }

    WeChatHelper() {
        // The third argument true asks the SDK to check the app signature.
        iwxapi = WXAPIFactory.createWXAPI(MagnetApplicationContext.context, getId(), true);
        iwxapi.registerApp(getId());
    }

    public boolean isWechatInstalled() {
        return iwxapi.isWXAppInstalled();
    }

    public boolean requestWeChatAuth(String requestId) {
        if (!isWechatInstalled()) {
            ToastUtils.shortCenterT(R.string.not_install_wechat);
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for user-info authorization; state carries requestId so the
        // response can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = requestId;
        iwxapi.sendReq(req);
        // true only means the request was handed to WeChat; the authorization result arrives
        // separately.
        return true;
    }

    public void openWechat(final Context context) {
        if (!isWechatInstalled()) {
            ToastUtils.shortCenterT(R.string.not_install_wechat);
            return;
        }
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    public void openMiniProgram(String username, String path) {
        if (!isWechatInstalled()) {
            ToastUtils.shortCenterT(R.string.not_install_wechat);
            return;
        }
        // Stays null when no path is given, and then req.path is left unset below.
        String decodePath = null;
        if (path != null) {
            try {
                // Example: pages%2Fhome%3Fid%3D1 decodes to pages/home?id=1; a plus sign also
                // turns into a space.
                decodePath = URLDecoder.decode(path, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                Timber.e(e, "decode error");
                decodePath = path;
            }
        }
        Timber.d("DECODE_PATH:" + decodePath);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 小程序原始id
        // 小程序跳转到的 页面路径
        if (decodePath != null) {
            req.path = decodePath;
        }
        // Always opens the released mini program, never a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版本
        iwxapi.sendReq(req);
    }
}
