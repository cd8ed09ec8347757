/*
 * Initialises the IM stack at app start and copies text to the clipboard. init first configures
 * IMManager with the RongCloud key and the Mi push ids from BuildHelper's config, then runs
 * IMController.setup. copyText places plain text labelled "magnet" on the system clipboard and
 * shows a short toast.
 */
package im.mixbox.magnet.common.im;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.StringRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.im.IMManager;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

public final class IMHelper {

	public static void init(Application app) {
		// 初始化IM的key
		IMHelper.initIM(app);

		// 再初始化下IMController
		IMController.getInstance().setup();
	}

	private static void initIM(final Application app) {
		IMManager.INSTANCE.init(app,
				BuildHelper.getConfig().getRongCloudAppKey(),
				BuildHelper.getConfig().miPush().appId(),
				BuildHelper.getConfig().miPush().appKey()
		);
	}

	public static void copyText(String text) {
		// The default toast is R.string.chat_text_copy.
		copyText(text, R.string.chat_text_copy);
	}

	public static void copyText(String text, @StringRes int resId) {
		ClipboardManager clipboard =
				(ClipboardManager) MagnetApplicationContext.context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Uses the application context held in MagnetApplicationContext, so no Activity is needed.
		clipboard.setPrimaryClip(ClipData.newPlainText("magnet", text));
		ToastUtils.shortT(resId);
	}
}
