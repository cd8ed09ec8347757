/*
 * Shows a web page in an in-app WebView and can swap in a native course video player when the page
 * asks for one. The flow runs from getStarter's extras, through initVariables (which normalises
 * the URL) and initViews (which wires the app bar, the WebView clients and an audio-mode
 * play-duration view model), to loadData, which starts the load. The first navigation may be
 * handed to Router, which closes the activity. showVideo and hideVideo switch the one
 * activity-scoped PlayDurationViewModel between video-course mode and common mode, unregistering
 * it from PlayDurationManager before each switch. File-chooser callbacks wait in fields until
 * onActivityResult answers them.
 */
package im.mixbox.magnet.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.MediaNotificationHelper;
import im.mixbox.magnet.common.learntime.PlayDurationManager;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler;
import im.mixbox.magnet.data.event.LoginEvent;
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu;
import im.mixbox.magnet.data.model.share.ActionOpenBrowserMenu;
import im.mixbox.magnet.data.model.share.ActionRefreshMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareCollectMenu;
import im.mixbox.magnet.data.model.share.ShareMomentMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.player.MusicBaseActivity;
import im.mixbox.magnet.player.PlayDurationViewModel;
import im.mixbox.magnet.player.PlayStateInfo;
import im.mixbox.magnet.player.PlaybackControlsFragment;
import im.mixbox.magnet.ui.course.CourseVideoView;
import im.mixbox.magnet.ui.course.VideoViewData;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.HttpUrlHelper;
import im.mixbox.magnet.util.IntentUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.StatusBarUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.UriUtil;
import im.mixbox.magnet.util.Utils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.MoreMenuDialog;
import im.mixbox.magnet.view.webview.MagnetWebView;
import im.mixbox.magnet.view.webview.MagnetWebViewClient;
import im.mixbox.magnet.view.webview.MagnetWebViewConfig;
import im.mixbox.magnet.view.webview.PageLoadCallback;

import kotlin.Unit;

import timber.log.Timber;

public class WebViewActivity extends MusicBaseActivity implements PayCallback, PageLoadCallback, PlayStateInfo {
    /**
     * Convenience overload that passes false for startCommunity.
     */
    public static Intent getStarter(@NonNull String url, @NonNull WebViewOptions options) {
        return getStarter(url, options, false);
    }

    /**
     * The url and options extra keys must match the ones initVariables reads back. A null url is
     * rejected by Utils.checkNotNull before the intent is built.
     */
    public static Intent getStarter(@NonNull String url, @NonNull WebViewOptions options, boolean startCommunity) {
        Utils.checkNotNull(url);
        Intent intent = new Intent(MagnetApplicationContext.context, WebViewActivity.class);
        intent.putExtra("im.mixbox.magnet.url", url);
        intent.putExtra("im.mixbox.magnet.options", options);
        intent.putExtra("im.mixbox.magnet.start_community", startCommunity);
        return intent;
    }

    /**
     * Used by both file-chooser paths, so onActivityResult can recognise the result once
     * MagnetWebView.handleActivityResult has declined it.
     */
    private static int REQUEST_CODE_FILE_UPLOAD = 100;

    @BindView(R.id.custom_container) FrameLayout customContainer;
    @BindView(R.id.appBar) AppBar appBar;
    @BindView(R.id.webview) MagnetWebView webView;
    @BindView(R.id.view_stub) ViewStub viewStub;

    private String url;
    private String pageTitle;
    /**
     * Cleared by the first shouldOverrideUrlLoading call in either overload, so Router is
     * consulted for at most one navigation per activity instance.
     */
    private boolean isFirstLoadNewUrl = true;
    private WebViewOptions options;
    /**
     * Set in loadData; the string-based shouldOverrideUrlLoading only routes a navigation that
     * arrives within 1000 ms of it.
     */
    private long startTime;
    /**
     * Non-null exactly while a page's fullscreen view is attached to customContainer;
     * showCustomView uses it to reject a second view.
     */
    private View customView; // 全屏Video view
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Only one request of each chooser style can be pending; a replaced callback is first answered
     * with null.
     */
    private ValueCallback<Uri> uploadFileCallback;
    private ValueCallback<Uri[]> uploadFileCallback2;
    /**
     * ViewModelProvider hands back the same instance for this activity, so the setup methods
     * reconfigure one object rather than create new ones.
     */
    private PlayDurationViewModel viewModel;
    @Nullable private CourseVideoView videoView;
    /**
     * Restored to the video layout params when the device returns to portrait, because landscape
     * clears the ratio.
     */
    private String videoViewDimensionRatio = "16:9";

    /**
     * Whenever isClose emits, all play-duration tracking is stopped and uploaded; the emitted
     * value itself is ignored.
     */
    private final Observer<Boolean> audioCloseObserver = isClose -> {
        PlayDurationManager.INSTANCE.stopAndUploadAll();
    };

    @NonNull
    private String getCurrentPageUrl() {
        // getUrl can be null before any page has loaded, so callers get "" and test it with
        // TextUtils.isEmpty.
        return webView.getUrl() != null ? webView.getUrl() : "";
    }

    @Nullable
    private ConstraintLayout.LayoutParams getVideoViewLayoutParams() {
        if (videoView == null || videoView.getVisibility() == View.GONE) {
            return null;
        }
        return (ConstraintLayout.LayoutParams)videoView.getLayoutParams();
    }

    /**
     * Reverses showVideo. It does nothing when there is no player or it is already hidden, so
     * repeated calls from navigation and back presses are harmless.
     */
    private void hideVideo() {
        if (videoView == null) {
            return;
        }
        if (videoView.getVisibility() == View.GONE) {
            return;
        }
        // This must run before setupCommonViewModel below, which sets the resource URI to null and
        // would leave the position with no key.
        updateVideoPosition(viewModel.getResourceUri());
        videoView.setVisibility(View.GONE);
        videoView.onStop();
        appBar.setVisibility(View.VISIBLE);
        initStatusBar();
        PlayDurationManager.INSTANCE.unregisterViewModel(viewModel);
        // The controls fragment may be absent; when present it is asked to refresh its play-state
        // callback now that the view model leaves video mode.
        PlaybackControlsFragment fragment = (PlaybackControlsFragment) getSupportFragmentManager()
                .findFragmentById(im.mixbox.magnet.player.R.id.controls);
        if (fragment != null) {
            fragment.updatePlayStateInfoCallback();
        }
        setupCommonViewModel();
        MediaNotificationHelper.INSTANCE.cancel();
    }

    /**
     * Answering null tells the WebView the pick was cancelled, and clearing each field stops a
     * callback from being answered twice.
     */
    private void releaseCallback() {
        if (uploadFileCallback != null) {
            uploadFileCallback.onReceiveValue(null);
            uploadFileCallback = null;
        }

        if (uploadFileCallback2 != null) {
            uploadFileCallback2.onReceiveValue(null);
            uploadFileCallback2 = null;
        }
    }

    private void setupAppBar() {
        // The initial share-button state comes from the launch options; a page-supplied config can
        // override it later through onConfigChanged.
        showShareMenu(options.getCanShare());
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                showMenu();
            }
        });
    }

    private void setupCommonViewModel() {
        // Audio mode: not a video course, no resource URI and no play-state callback. isClose is
        // observed with the activity as owner, so the observer ends with the activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(PlayDurationViewModel.class);
        viewModel.setVideoCourse(false);
        viewModel.setResourceUri(null);
        viewModel.setPlayStateInfoCallback(null);
        viewModel.isClose().observe(this, audioCloseObserver);
        PlayDurationManager.INSTANCE.registerViewModel(viewModel);
    }

    /**
     * Video mode stores the resource URI so hideVideo and onDestroy can save the position under
     * it. It sets this activity as the PlayStateInfo, so isPlaying reports the player's state. The
     * manager is started before the view model is registered.
     */
    private void setupVideoCourseViewModel(String resourceUri) {
        viewModel = new ViewModelProvider(this).get(PlayDurationViewModel.class);
        viewModel.setResourceUri(resourceUri);
        viewModel.setVideoCourse(true);
        viewModel.setPlayStateInfoCallback(this);
        PlayDurationManager.INSTANCE.start();
        PlayDurationManager.INSTANCE.registerViewModel(viewModel);
    }

    private void setupWebView() {
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new MagnetWebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Timber.e("onReceivedSslError,error:" + error.toString());
                handler.cancel();
            }

            @Override
            @SuppressLint("NewApi")
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Timber.d("shouldOverrideUrlLoading:api24");
                if (isFirstLoadNewUrl) {
                    isFirstLoadNewUrl = false;
                    if (!request.hasGesture()) {
                        if (Router.INSTANCE.open(view.getContext(), request.getUrl().toString())) {
                            finish();
                            return true;
                        }
                    }
                }

                hideVideo();
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("shouldOverrideUrlLoading:api1");
                if (isFirstLoadNewUrl) {
                    isFirstLoadNewUrl = false;

                    if ((System.currentTimeMillis() - startTime) < 1000 && Router.INSTANCE.open(view.getContext(), url)) {
                        finish();
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new MagnetWebView.MagnetWebChromeClient(webView) {
            @Override
            public void onHideCustomView() {
                // The screen returns to portrait first. The fullscreen view is then detached, the
                // WebView is notified through the stored callback, and customView is cleared so
                // the next show is accepted.
                orientationSwitchPortrait();
                Timber.d("onHideCustomView");
                if (customView != null) {
                    customContainer.setVisibility(View.GONE);
                    customView.setVisibility(View.GONE);
                    customContainer.removeView(customView);
                    if (mCustomViewCallback != null) {
                        mCustomViewCallback.onCustomViewHidden();
                    }
                    customView = null;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored so the previous title stays; pageTitle is also the
                // share title used in showMenu.
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
                    appBar.setTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                // The requested orientation is ignored; the two-argument overload always forces
                // landscape.
                onShowCustomView(view, callback);
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (uploadFileCallback2 != null) {
                    uploadFileCallback2.onReceiveValue(null);
                }
                uploadFileCallback2 = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                String type = "*/*";
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    type = fileChooserParams.getAcceptTypes()[0];
                    if (TextUtils.isEmpty(type)) {
                        type = "*/*";
                    }
                } else {
                    type = "*/*";
                }
                intent.setType(type);
                startActivityForResult(Intent.createChooser(intent, "文件选择"), REQUEST_CODE_FILE_UPLOAD);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (uploadFileCallback != null) {
                    uploadFileCallback.onReceiveValue(null);
                }
                uploadFileCallback = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (!TextUtils.isEmpty(acceptType)) {
                    intent.setType(acceptType);
                } else {
                    intent.setType("*/*");
                }
                startActivityForResult(Intent.createChooser(intent, "文件选择"), REQUEST_CODE_FILE_UPLOAD);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Timber.d("onShowCustomView：" + view.getClass());
                // Switches to landscape fullscreen before attaching the page's fullscreen view.
                orientationSwitchLandscape();
                showCustomView(view, callback);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // The first argument of the download callback is handed to
                // IntentUtil.startViewUrl; this listener does nothing else with the download.
                IntentUtil.startViewUrl(mContext, s);
            }
        });

        webView.setCallback(new MagnetWebView.Callback() {
            @Override
            public void onConfigChanged(MagnetWebViewConfig config) {
                // Lets the loaded page turn the share button on or off.
                showShareMenu(config.getCan_share());
            }

            @Override
            public void onShowVideo(VideoViewData videoViewData) {
                // The page's request for the native player is routed into showVideo.
                showVideo(videoViewData);
            }
        });
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        customContainer.setVisibility(View.VISIBLE);
        customContainer.addView(customView);
        mCustomViewCallback = callback;
    }

    private void showShareMenu(boolean canShare) {
        this.appBar.showRightView(canShare);
    }

    /**
     * Enters video mode: black status bar, app bar hidden, and a player inflated from the ViewStub
     * only the first time. After that the same CourseVideoView is reused, since a ViewStub
     * inflates once. The player's right icon opens the same menu as the app bar. Finally the
     * audio-mode observer and registration are removed before video mode is set up.
     */
    private void showVideo(VideoViewData videoViewData) {
        StatusBarUtil.setColorBlack(this);
        appBar.setVisibility(View.GONE);
        if (videoView == null) {
            videoView = (CourseVideoView)viewStub.inflate();
        }
        Timber.d("videoViewData.getDimensionRatio():%s", videoViewData.getDimensionRatio());
        videoViewDimensionRatio = videoViewData.getDimensionRatio();
        videoView.setVisibility(View.VISIBLE);
        // This works only because the visibility was set to VISIBLE just above;
        // getVideoViewLayoutParams returns null for a GONE player.
        getVideoViewLayoutParams().dimensionRatio = videoViewData.getDimensionRatio();
        videoView.setData(videoViewData);
        videoView.setRightIconClickListener(view -> {
            showMenu();
            // The listener is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
        viewModel.isClose().removeObserver(audioCloseObserver);
        PlayDurationManager.INSTANCE.unregisterViewModel(viewModel);
        setupVideoCourseViewModel(videoViewData.getResourceUri());
    }

    /**
     * Saves the player position keyed by resource URI. It is skipped in common mode, where the URI
     * is null.
     */
    private void updateVideoPosition(@Nullable String resourceUri) {
        if (videoView == null) {
            return;
        }
        if (resourceUri == null) {
            return;
        }
        Timber.d("resourceUri:%s,videoView.getPosition():%s", resourceUri, videoView.getPosition());
        RealmPlayHistoryHepler.INSTANCE.createOrUpdate(resourceUri, videoView.getPosition());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        url = getIntent().getStringExtra("im.mixbox.magnet.url");
        options = getIntent().getParcelableExtra("im.mixbox.magnet.options");
        if (UriUtil.getSchemeOrNull(url) == null) {
            url = "http://" + url;
        }
        url = HttpUrlHelper.INSTANCE.processWenJuanXingUrl(url);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setupAppBar reads options, so initVariables must already have run. The content view must
        // be set before the bound views are touched.
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_webview);
        BusProvider.getInstance().register(this);
        setupAppBar();
        setupWebView();
        setupCommonViewModel();
    }

    public boolean isOrientationLandscape() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isOrientationPortrait() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean isPlaying() {
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Taken just before the load, so the 1000 ms routing window is measured from this point.
        startTime = System.currentTimeMillis();
        webView.loadUrl(url);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MagnetWebView gets the first chance at every result. If the chooser was cancelled or
        // returned no data, both callbacks get null. Otherwise the single URI goes to whichever
        // callback is waiting, with the array style wrapped in a one-element array. Both fields
        // are then cleared.
        if (webView.handleActivityResult(requestCode, resultCode, data)) {
            Timber.i("MagnetWebView handle onActivityResult");
        } else if (requestCode == REQUEST_CODE_FILE_UPLOAD) {
            if (uploadFileCallback == null && uploadFileCallback2 == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                releaseCallback();
                return;
            }
            Uri uri = data.getData();
            Timber.d("onActivityResult: data.data=%s", uri);
            // deliver to whichever chooser callback is waiting
            if (uploadFileCallback2 != null) {
                uploadFileCallback2.onReceiveValue(new Uri[]{uri});
            }
            if (uploadFileCallback != null) {
                uploadFileCallback.onReceiveValue(uri);
            }
            uploadFileCallback = null;
            uploadFileCallback2 = null;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press only returns to portrait and is consumed. A later
        // press goes back in page history, hiding any video, or leaves the activity.
        if (isOrientationLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        if (webView.canGoBack()) {
            hideVideo();
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        // A cancelled payment is forwarded to the page.
        webView.onPayCancel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged: orientation=%d", newConfig.orientation);
        // In landscape the window goes fullscreen and a visible player fills the height with no
        // ratio. In portrait, height 0 lets ConstraintLayout derive the height from the stored
        // ratio; a 1080 px width at 16:9 gives about 608 px. With no visible player, only the
        // window flag changes.
        ConstraintLayout.LayoutParams layoutParams = getVideoViewLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.dimensionRatio = null;
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (layoutParams != null) {
                layoutParams.height = 0;
                layoutParams.dimensionRatio = videoViewDimensionRatio;
            }
        }
        if (videoView != null) {
            videoView.onConfigurationChanged(isOrientationPortrait());
        }
    }

    @Override
    protected void onDestroy() {
        // If a player was ever inflated, its position is saved under the current resource URI,
        // which is skipped in common mode. The notification is cancelled and the player released
        // before the view model is unregistered.
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        webView.destroy();
        if (videoView != null) {
            updateVideoPosition(viewModel.getResourceUri());
            MediaNotificationHelper.INSTANCE.cancel();
            videoView.onDestroy();
        }
        PlayDurationManager.INSTANCE.unregisterViewModel(viewModel);
    }

    @Subscribe
    public void onLogin(LoginEvent loginEvent) {
        Timber.d("LoginEvent");
        if (!TextUtils.isEmpty(getCurrentPageUrl())) {
            webView.loadUrl(getCurrentPageUrl());
        }
    }

    @Override
    public void onPageLoad(boolean status) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(String orderId, String type) {
        // A successful payment's order id and type are forwarded to the page.
        webView.onPaySuccess(orderId, type);
    }

    public void orientationSwitchLandscape() {
        // This acts only when the orientation differs, so repeated calls do nothing.
        // onConfigurationChanged sets the same fullscreen flag again when the rotation completes.
        if (isOrientationPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void orientationSwitchPortrait() {
        if (isOrientationLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The menu is rebuilt on every call, and data captures the URL and title at the moment it
     * opens. Moment sharing needs the current community's moment plugin, friend sharing needs an
     * existing community, and collecting needs a login. Each share or link action rechecks at tap
     * time that a page URL exists. The open-in-browser and copy actions both use Share.getShareUrl
     * of the current URL.
     */
    public void showMenu() {
        final URLShareData data = new URLShareData(getCurrentPageUrl(), pageTitle);
        final MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(mContext);

        if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId()))
            builder.addShareItem(new ShareMomentMenu(v -> {
                if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                    CreateMomentActivity.startWithLink(mContext, getCurrentPageUrl());
                }
            }));

        builder.addShareItem(new ShareWechatMenu(v -> {
            if (!TextUtils.isEmpty(getCurrentPageUrl()))
                Share.builder(mContext).linkData(data).toWeChatFriend();
        })).addShareItem(new ShareCircleMenu(v -> {
            if (!TextUtils.isEmpty(getCurrentPageUrl()))
                Share.builder(mContext).linkData(data).toWeChatMoments();
        }));

        if (RealmCommunityHelper.currentCommunityExists())
            builder.addShareItem(new ShareMyFriendMenu(v -> {
                if (!TextUtils.isEmpty(getCurrentPageUrl()))
                    Share.builder(mContext).linkData(data).toMagnetFriend();
            }));

        if (UserHelper.isLogin())
            builder.addShareItem(new ShareCollectMenu(v -> {
                if (!TextUtils.isEmpty(getCurrentPageUrl()))
                    CreateFavoriteHelper.createLink(mContext, CommunityContext.getCurrentCommunityId(), data);
            }));

        builder.addShareItem(new ShareSystemMenu(v -> {
            if (!TextUtils.isEmpty(getCurrentPageUrl()))
                Share.builder(mContext).linkData(data).toNative();
        })).addActionItem(new ActionRefreshMenu(v -> webView.reload())).addActionItem(new ActionOpenBrowserMenu(v -> {
            if (!TextUtils.isEmpty(getCurrentPageUrl()))
                IntentUtil.startViewUrl(mContext, Share.getShareUrl(getCurrentPageUrl()));
        })).addActionItem(new ActionCopyLinkMenu(v -> {
            if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                ClipboardUtils.setText(Share.getShareUrl(getCurrentPageUrl()));
                ToastUtils.shortT(R.string.copy_success);
            }
        }));

        builder.show();
    }
}
