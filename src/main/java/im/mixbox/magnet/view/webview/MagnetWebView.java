/*
 * A WebView that sends every page load through doLoadUrl. For network URLs whose host matches the
 * configured domain list, and in debug builds for private-range hosts, it exposes a bridge object
 * to page JavaScript and adds a Base64 JSON header with the user's id, nickname and token. Other
 * network URLs have the bridge removed. It also sets up settings, a thin progress bar that follows
 * scrolling, and allows only its own client types. Long-pressing an image offers a save option,
 * plus a scan option once a QR code is decoded from the downloaded image. Pending bridge callbacks
 * survive state save and restore, and payment, activity-result, config and video events pass
 * between the bridge and the host Callback.
 */
package im.mixbox.magnet.view.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.common.ParseQRCodePhotoTask;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.UserAgentHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.course.VideoViewData;
import im.mixbox.magnet.ui.qrcode.QRCodePresenter;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.UriUtil;
import im.mixbox.magnet.view.NestedWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MagnetWebView extends NestedWebView implements View.OnLongClickListener {
    /**
     * Host hooks. setConfig and showVideo call them only after setCallback has been given a
     * non-null value.
     */
    public interface Callback {
        void onConfigChanged(MagnetWebViewConfig config);
        void onShowVideo(VideoViewData videoViewData);
    }

    public interface OnScrollChangeListener {
        void onScrollChange(WebView webView, int x, int y, int oldX, int oldY);
    }

    /**
     * Name under which the bridge object appears to page JavaScript.
     */
    private static final String JS_NAME = "Android";
    private MagnetWebViewConfig config;
    private Callback callback;
    private MagnetWebInterface magnetWebInterface;
    private OnScrollChangeListener onScrollChangeListener;

    /**
     * Static, so it is read once from the build config when the class loads.
     */
    private static List<String> domainWhiteList = BuildHelper.getConfig().webServerDomainList();

    public MagnetWebView(Context context) {
        super(context);
        init();
    }

    private void doLoadUrl(String url, Map<String, String> header) {
        // The caller's headers are merged into a new map, so the caller's own map is not modified.
        Map<String, String> headers = new HashMap<>();
        if (header != null) {
            headers.putAll(header);
        }
        if (UriUtil.isNetworkUri(url)) {
            if (isMagnetUrl(url)) {
                addJavascriptInterface(magnetWebInterface, JS_NAME);
                headers.put("X-Magnet-Payload", CommonUtils.encodeBase64String(getUserData().toJson()));
            } else {
                // Removing the bridge here drops one added for an earlier listed page before a
                // non-listed network page loads.
                removeJavascriptInterface(JS_NAME);
            }
        } else if (BuildType.isDebug() && UriUtil.isLocalFileUri(url)) {
            addJavascriptInterface(magnetWebInterface, JS_NAME);
        }
        // only header names are logged, the payload carries the user token
        Timber.i("loadUrl:%s, header=%s", url, headers.keySet());
        super.loadUrl(url, headers);
    }

    private boolean isMagnetUrl(String url) {
        String host = Uri.parse(url).getHost();
        // Covers URLs that have no parsable host; these never count as listed.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String domain : domainWhiteList) {
            if (isHostInDomain(host, domain)) {
                return true;
            }
        }
        // Debug builds also accept hosts starting with 192.168. or 10., for example 192.168.1.5.
        if (BuildType.isDebug() && (host.startsWith("192.168.") || host.startsWith("10."))) {
            return true;
        }
        return false;
    }

    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        // A leading dot matches subdomains and the bare domain: ".example.com" matches
        // a.example.com and example.com.
        if (domain.startsWith(".")) {
            return host.endsWith(domain) || host.equals(domain.substring(1));
        }
        // Without a leading dot, the match is exact or on a dotted suffix: "example.com" matches
        // api.example.com but not badexample.com.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    private ProgressBar progressbar;
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // In the layout editor nothing is set up, so the bridge and the progress bar stay null.
        if (isInEditMode()) {
            return;
        }

        magnetWebInterface = new MagnetWebInterface(this);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The app's user agent is derived from the WebView's default string.
        getSettings().setUserAgentString(UserAgentHelper.getWebViewUserAgent(getSettings().getUserAgentString()));
        getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        progressbar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 2dp tall, placed at 0,0. onScrollChanged later moves it to the scroll
        // offset.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, PixelUtils.dp2px(2), 0, 0));
        progressbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_progress));
        addView(progressbar);
        // The setters below reject any other client type, so these instances must extend the
        // expected classes.
        setWebViewClient(new MagnetWebViewClient());
        setWebChromeClient(new MagnetWebChromeClient(this));

        setOnLongClickListener(this);
    }

    private void saveImageTask(final String url) {
        // The context is cast to BaseActivity, so this view must be hosted in one. After
        // permission is granted the image is downloaded and then saved; a download or save error
        // shows a toast.
        PermissionHelper.requestStoragePermission((BaseActivity) getContext(), granted -> {
            if (granted) {
                GlideHelper.downloadImage(getContext(), url)
                        .subscribe(file -> FileManager.INSTANCE.saveImage(file),
                                e -> ToastUtils.shortT(R.string.save_failed));
            } else {
                PermissionHelper.showPermissionAlertDialog((Activity) getContext(), ResourceHelper.getString(R.string.need_storage_permission));
            }
        });
    }

    /**
     * Set by a successful QR decode in startScanQRCode and read when the user picks the scan item.
     */
    private String qrCodeContent = null;  //当前点击图片二维码附加字段
    private void scanQrCodeAction() {
        new QRCodePresenter(getContext(), qrCodeContent).process(new QRCodePresenter.ProcessCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
    }

    private void showImageActionDialog(final String url) {
        final List<String> itemList = new ArrayList<>();
        itemList.add(getContext().getString(R.string.save_to_storage));

        final MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .items(itemList).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 is always save. Position 1 exists only after startScanQRCode
                        // has appended the scan item.
                        switch (position) {
                            case 0:
                                saveImageTask(url);
                                break;
                            case 1:
                                scanQrCodeAction();
                                break;
                        }

                    }
                }).build();

        // The download runs while the dialog is already showing. Errors are ignored, so the dialog
        // just keeps its single save item.
        GlideHelper.downloadImage(getContext(), url).subscribe(file -> startScanQRCode(Uri.fromFile(file), materialDialog, itemList), e -> {
            /* do nothing */
        });

        materialDialog.show();
    }

    private void startScanQRCode(Uri uri, MaterialDialog materialDialog, List<String> itemList) {
        ParseQRCodePhotoTask parseQRCodePhotoTask = new ParseQRCodePhotoTask(uri, new ParseQRCodePhotoTask.TaskEndCallBack() {
            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onSuccess(String qrCodeContent) {
                // Skips updating the dialog once the hosting activity is finishing.
                if (((Activity) getContext()).isFinishing()) {
                    return;
                }
                MagnetWebView.this.qrCodeContent = qrCodeContent;
                // Appends to the same list the dialog was built from, then pushes the full array.
                // If the dialog was dismissed in the meantime, it is shown again.
                itemList.add(ResourceHelper.getString(R.string.parse_image_qr_code));
                materialDialog.setItems(itemList.toArray(new String[itemList.size()]));

                if (!materialDialog.isShowing()) {
                    materialDialog.show();
                }
            }
        });
        parseQRCodePhotoTask.execute();
    }

    /**
     * Saves the bridge's pending callbacks next to the superclass state.
     */
    static class SavedState extends BaseSavedState {
        private HashMap<Integer, String> pendingCallbacks;

        public static final Parcelable.Creator <SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeMap(pendingCallbacks);
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // A null class loader is enough, since the map holds only Integer keys and String
            // values.
            pendingCallbacks = in.readHashMap(null);
        }

    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any state not produced by onSaveInstanceState below goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        magnetWebInterface.restorePendingCallbacks(savedState.pendingCallbacks);

    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so the view's normal WebView state is restored as well.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.pendingCallbacks = magnetWebInterface.getPendingCallbacks();
        return savedState;
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // Logs every bridge attach so load-time add and remove decisions can be traced.
        Timber.i("addJavascriptInterface: %s", name);
        super.addJavascriptInterface(object, name);
    }

    public static class MagnetWebChromeClient extends WebChromeClient {
        MagnetWebView magnetWebView;
        public MagnetWebChromeClient(MagnetWebView magnetWebView) {
            this.magnetWebView = magnetWebView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it and sets its progress.
            if (newProgress == 100) {
                magnetWebView.progressbar.setVisibility(View.GONE);
            } else {
                magnetWebView.progressbar.setVisibility(View.VISIBLE);
                magnetWebView.progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // Pins the bar to the top of the visible area. For example, when scrolled to t=800 the bar
        // moves to content y=800, which is the top edge on screen.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams)progressbar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressbar.setLayoutParams(layoutParams);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldL, oldT);
        }
    }

    @Override
    public void removeJavascriptInterface(@NonNull String name) {
        Timber.i("removeJavascriptInterface: %s", name);
        super.removeJavascriptInterface(name);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Any other client, including null, throws IllegalArgumentException.
        if (client instanceof MagnetWebChromeClient) {
            super.setWebChromeClient(client);
        } else {
            throw new IllegalArgumentException("client must extends MagnetWebChromeClient");
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (client instanceof MagnetWebViewClient) {
            super.setWebViewClient(client);
        } else {
            throw new IllegalArgumentException("client must extends MagnetWebViewClient");
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only image and image-link hits open the dialog. Returning false leaves the long click
        // unconsumed.
        HitTestResult hitTestResult = getHitTestResult();
        if (hitTestResult != null) {
            switch (hitTestResult.getType()) {
                case HitTestResult.IMAGE_TYPE:
                case HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    final String imgUrl = hitTestResult.getExtra();
                    showImageActionDialog(imgUrl);
                    break;
            }
        }
        return false;
    }

    /* methods for MagnetWebInterface */
    public void onPaySuccess(String payResult, String orderNo) {
        // Relays payment results from the host to the bridge.
        magnetWebInterface.onPaySuccess(payResult, orderNo);
    }

    public void onPayCancel() {
        magnetWebInterface.onPayCancel();
    }

    /**
     * Serialized with Gson, so the field names become the JSON keys of the payload header.
     */
    public static class UserData {
        public String  user_id;
        public String  nickname;
        public String  token;

        public String toJson() {
            return JsonUtils.getGson().toJson(this);
        }
    }

    /**
     * Built fresh on each listed load, so the header carries the current user's values.
     */
    UserData getUserData() {
        UserData userData = new UserData();
        userData.user_id = UserHelper.getUserId();
        userData.nickname = UserHelper.getUserName();
        userData.token = UserHelper.getUserToken();
        return userData;
    }
    /* methods for MagnetWebInterface */

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the bridge's answer for whether it handled this result.
        return magnetWebInterface.handleActivityResult(requestCode, resultCode, data);
    }

    public void setConfig(MagnetWebViewConfig config) {
        this.config = config;
        if (callback != null) {
            callback.onConfigChanged(config);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void showVideo(VideoViewData videoViewData) {
        if (callback != null) {
            callback.onShowVideo(videoViewData);
        }
    }

    @Override
    public void loadUrl(String url) {
        // Both loadUrl overloads go through doLoadUrl, so bridge and header rules apply to every
        // load.
        doLoadUrl(url, null);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        doLoadUrl(url, additionalHttpHeaders);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public MagnetWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor runs init after the superclass is set up.
        init();
    }

    public MagnetWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
