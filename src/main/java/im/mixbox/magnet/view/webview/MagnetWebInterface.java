/*
 * Bridges JavaScript running in a MagnetWebView to native app features: each @JavascriptInterface
 * method takes one JSON string, parses it with Gson into a small params class, logs it and,
 * usually posted to the UI thread, opens screens, plays media, shares, pays or saves files.
 * Results go back to the page through callback, which calls androidCallbackHandler with the
 * actionID the page sent. Screens started for a result get a request code that packs a request
 * type and an index into pendingCallbacks, so handleActivityResult can find the waiting actionID.
 * Payment parameters stay in payParams from pay until onPaySuccess or onPayCancel is called.
 */
package im.mixbox.magnet.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BuildInfo;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.common.DownloadTaskManager;
import im.mixbox.magnet.common.JoinCommunityHelper;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.common.im.PrivateChatManager;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.lecture.FormatUrl;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu;
import im.mixbox.magnet.data.model.share.ActionRefreshMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareCollectMenu;
import im.mixbox.magnet.data.model.share.ShareMomentMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSaveImageMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.player.PlayerManager;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.comment.CommentData;
import im.mixbox.magnet.ui.comment.CommentInputActivity;
import im.mixbox.magnet.ui.comment.CommentInputResultHelper;
import im.mixbox.magnet.ui.comment.ReplyData;
import im.mixbox.magnet.ui.course.VideoViewData;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.fragment.ImageFragment;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.ui.moment.momentcreate.ShareImage;
import im.mixbox.magnet.ui.moment.question.AskQuestionActivity;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.ui.payment.selectpassage.RenewalSuccessActivity;
import im.mixbox.magnet.ui.punchin.CreateCheckInActivity;
import im.mixbox.magnet.ui.video.VideoPlayerActivity;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.ImageUtil;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.MoreMenuDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@SuppressWarnings("unused")
public class MagnetWebInterface {

    /**
     * Bits 9 to 16 of a request code hold the type and bits 1 to 8 hold the callback index; with a
     * shift of 8 the type mask is 0xFF00 and the index mask is 0xFF.
     */
    private static final int REQUEST_TYPE_SHIFT = 8;
    private static final int REQUEST_TYPE_MASK = 0xFF << REQUEST_TYPE_SHIFT;
    private static final int REQUEST_INDEX_MASK = 0xFF;

    /**
     * Equals 0x100 (256); a request code is a type plus an index, so a comment request with index
     * 3 has code 259.
     */
    private static final int REQUEST_TYPE_COMMENT = 1 << REQUEST_TYPE_SHIFT;

    /**
     * Maps a request index (0 to 254) to the actionID of the page call that started a screen for a
     * result; entries are removed when the result arrives.
     */
    private HashMap<Integer, String> pendingCallbacks = new HashMap<>();
    /**
     * Where the next index search starts; it advances modulo MAX_NUM_PENDING_CALLBACK, so it stays
     * in 0 to 254 and wraps after 254.
     */
    private int nextCandidateRequestIndex;
    private static final int MAX_NUM_PENDING_CALLBACK = 0xFF;
    private MagnetWebView webView;
    /**
     * Set by pay and read by onPaySuccess and onPayCancel; a second pay call before either runs
     * replaces it.
     */
    private PayParams payParams;

    public MagnetWebInterface(MagnetWebView webView) {
        this.webView = webView;
    }

    /**
     * Returns the first free index at or after nextCandidateRequestIndex and records actionID
     * under it. Example: with next at 5 and indices 5 and 6 taken, it returns 7 and next becomes
     * 8.
     */
    private int allocateRequestIndex(String actionID) {
        // The capacity check must come before the search: with 255 indices in use the while loop
        // below would never find a free key and would not end.
        if (pendingCallbacks.size() >= MAX_NUM_PENDING_CALLBACK) {
            throw new IllegalStateException("Too many pending callback");
        }
        while (pendingCallbacks.containsKey(nextCandidateRequestIndex)) {
            nextCandidateRequestIndex = (nextCandidateRequestIndex + 1) % MAX_NUM_PENDING_CALLBACK;
        }
        int allocated = nextCandidateRequestIndex;
        pendingCallbacks.put(allocated, actionID);
        nextCandidateRequestIndex = (nextCandidateRequestIndex + 1) % MAX_NUM_PENDING_CALLBACK;
        return allocated;
    }

    // request code: type in bits 9 - 16, callback index in the lower 8 bits
    private int newRequestCode(int requestType, String actionID) {
        // Allocates the index first, so the actionID is already recorded in pendingCallbacks
        // before the code is handed to an activity.
        int requestIndex = allocateRequestIndex(actionID);
        int requestCode = makeRequestCode(requestType, requestIndex);
        return requestCode;
    }

    private int makeRequestCode(int requestType, int requestIndex) {
        // OR-ing with the mask leaves the mask unchanged only when every set bit of requestType
        // lies in 0xFF00; for example 0x100 passes and 0x1 fails.
        if ((requestType | REQUEST_TYPE_MASK) != REQUEST_TYPE_MASK) {
            throw new IllegalArgumentException("Can only use 9 - 16 bits for requestType");
        }
        if ((requestIndex | REQUEST_INDEX_MASK) != REQUEST_INDEX_MASK) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestIndex");
        }
        // The two ranges never overlap, so adding gives the same value as OR-ing; type 0x100 plus
        // index 3 gives 259.
        return requestType + requestIndex;
    }

    private int getRequestType(int requestCode) {
        return requestCode & REQUEST_TYPE_MASK;
    }

    private int getRequestIndex(int requestCode) {
        return requestCode & REQUEST_INDEX_MASK;
    }

    /**
     * Serializes actionID and data into one JSON object and hands it to the page's
     * androidCallbackHandler; data is a string field, so JSON payloads reach the page as an
     * escaped string inside that object.
     */
    private void callback(String actionID, String data) {
        evaluateJavascript(String.format("androidCallbackHandler(%s);", new JSResponse(actionID, data).toJson()));
    }

    private void evaluateJavascript(String script) {
        // Runs the script by loading a javascript: URL in the same web view, so it only reaches
        // the page while that view is still loaded.
        webView.loadUrl("javascript:" + script);
    }

    private boolean isStartCommunity() {
        // Reads a boolean extra from the intent of the hosting activity and defaults to false; the
        // web view's context must be a BaseActivity or the cast throws.
        return ((BaseActivity) webView.getContext()).getIntent().getBooleanExtra("im.mixbox.magnet.start_community", false);
    }

    /**
     * Page methods are called on a WebView background thread, so the parsed config is applied to
     * the view through post on the UI thread.
     */
    @JavascriptInterface
    public void setConfig(String json) {
        logJsCall("setConfig", json);
        final MagnetWebViewConfig config = JsonUtils.getGson().fromJson(json, MagnetWebViewConfig.class);

        webView.post(() -> webView.setConfig(config));
    }

    /**
     * Base for all parameter classes; Gson fills actionID from the JSON key of the same name, and
     * it is the key the page uses to match callbacks.
     */
    public static class JSParams {
        String actionID;
    }

    /**
     * Serialized as {"actionID": ..., "data": ...}, the single argument passed to
     * androidCallbackHandler.
     */
    private static class JSResponse {
        String actionID;
        String data;

        public JSResponse(String actionID, String data) {
            this.actionID = actionID;
            this.data = data;
        }

        public String toJson() {
            return JsonUtils.getGson().toJson(this);
        }
    }

    /**
     * Produces the appInfo payload, a JSON object holding only the app version name.
     */
    private static class GetDataVersion {
        String version;

        public GetDataVersion(String version) {
            this.version = version;
        }

        public String toJson() {
            return JsonUtils.getGson().toJson(this);
        }
    }

    private static class GetDataParams extends JSParams {
        String type = null;
    }

    /**
     * @param json
     *  {
     *      type : "userInfo | appInfo",
     *      actionID : "androidCallback"
     *  }
     *  callback:
     *  {
     *      "actionID": "androidCallback",
     *      "data": "{
                uuid : string,
                username: string,
                avatar: string,
                realname: string
            }"
     *  }
     */
    @JavascriptInterface
    public void getData(String json) {
        // Only "userInfo" and "appInfo" give an answer; a missing type returns early and any other
        // type falls through the switch, so the page gets no callback in either case.
        logJsCall("getData", json);
        final GetDataParams params = JsonUtils.getGson().fromJson(json, GetDataParams.class);
        if (params.type == null) {
            return;
        }

        switch (params.type) {
            case "userInfo":
                // Both reads and the callback run inside post, so user data is read and the
                // javascript: URL is loaded on the UI thread.
                webView.post(() -> {
                    String data = webView.getUserData().toJson();
                    callback(params.actionID, data);
                });
                break;

            case "appInfo":
                webView.post(() ->{
                    String version = new GetDataVersion(BuildInfo.VERSION_NAME).toJson();
                    callback(params.actionID, version);
                });
                break;
        }
    }

    /**
     * Holds what the page wants shared and which channels and extra actions to show; pathways and
     * additions are raw strings turned into enums only when the menu is built.
     */
    private static class ShareParams extends JSParams {

        /**
         * 分享类型，text 分享纯文本，image 分享图片，link 分享链接
         */
        public String type;
        public String link;
        public String text;
        public List<String> images;

        /**
         * 分享渠道，不传默认展示默认分享渠道，否则显示指定渠道，以下为可指定渠道
         * {@link Pathway}
         */
        public List<String> pathways;

        /**
         * 额外的操作选项
         * {@link Additions}
         */
        public List<String> additions;

        public static String TYPE_TEXT = "text";
        public static String TYPE_IMAGE = "image";
        public static String TYPE_LINK = "link";

        /**
         * Maps page strings to share channels; UNKNOWN has an empty value and no case in
         * showShareMenu, so unknown names add nothing to the menu.
         */
        public enum Pathway {
            MAGNET_FAVORITES("magnet_favorites"),
            MAGNET_FRIEND("magnet_friend"),
            MAGNET_MOMENTS("magnet_moments"),
            WECHAT_FRIEND("wechat_friend"),
            WECHAT_MOMENTS("wechat_moments"),
            MORE("more"), // 系统默认的分享
            SAVE_IMAGE("save_image"),
            UNKNOWN("");

            private final String value;

            Pathway(String value) {
                this.value = value;
            }

            /**
             * Linear search over all constants; an unmatched or null string returns UNKNOWN rather
             * than throwing.
             */
            public static Pathway fromValue(String val) {
                for (Pathway pathway : values()) {
                    if (pathway.getValue().equals(val)) {
                        return pathway;
                    }
                }
                return UNKNOWN;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Extra actions shown beside share channels; they are used only for link shares.
         */
        public enum Additions {
            COPY_LINK("copy_link"),
            REFRESH("refresh"),
            UNKNOWN("");

            private final String value;

            Additions(String value) {
                this.value = value;
            }

            /**
             * Same lookup as Pathway.fromValue: no match or null gives UNKNOWN.
             */
            public static Additions fromValue(String val) {
                for (Additions addition: values()) {
                    if (addition.getValue().equals(val)) {
                        return addition;
                    }
                }
                return UNKNOWN;
            }

            public String getValue() {
                return value;
            }
        }

        public boolean isText() {
            return TYPE_TEXT.equals(type);
        }

        public boolean isImage() {
            return TYPE_IMAGE.equals(type);
        }

        public boolean isLink() {
            return TYPE_LINK.equals(type);
        }
    }

    /**
     * Parsing happens on the calling thread; building the menu and starting the image download are
     * moved to the UI thread.
     */
    @JavascriptInterface
    public void share(String json) {
        logJsCall("share", json);
        final ShareParams params = JsonUtils.getGson().fromJson(json, ShareParams.class);
        AndroidUtilities.runOnUIThread(()-> {
            // Links and text need no file, so the menu opens at once with a null image file.
            if (params.isLink() || params.isText()) {
                showShareMenu(params, null);
            } else if (ListUtils.isNotEmpty(params.images)) {
                // When no link is given, the first image URL becomes the link, which is what the
                // favorites and moment menu items would use.
                if (params.link == null) {
                    params.link = params.images.get(0);
                }

                // The menu is built only after the download finishes and the file is moved to the
                // temp directory; on failure the user sees a toast and no menu.
                GlideHelper
                        .downloadImage(webView.getContext(), params.images.get(0))
                        .subscribe(file -> {
                                    showShareMenu(params, FileManager.INSTANCE.moveToTempDir(file));
                                },
                                e -> {
                                    Timber.d(e, "download error");
                                    ToastUtils.shortT(R.string.share_load_image_fail);
                                });
            }
        });
    }

    /**
     * Every menu item captures the same Share.Builder, already set with text and either link data
     * (link type) or the image file (image type), so the chosen item only picks the channel.
     */
    private void showShareMenu(ShareParams params, @Nullable File imageFile) {
        BaseActivity activity = (BaseActivity) webView.getContext();
        Share.Builder builder = Share.builder(activity).text(params.text);
        MoreMenuDialog.Builder menuBuilder = new MoreMenuDialog.Builder(webView.getContext());

        if (params.isLink()) {
            builder.linkData(new URLShareData(params.link, null));
        } else if (params.isImage()) {
            builder.imageFile(imageFile);
        }
        // With no pathways the default set is used: Magnet friend if a current community exists,
        // moments if that community has the moment plugin, favorites for logged-in link shares,
        // then WeChat friend, WeChat moments and the system sheet.
        if (ListUtils.isEmpty(params.pathways)) {
            // 添加默认的分享，小 b 圈，磁力圈，微信好友，朋友圈，收藏，系统
            if (RealmCommunityHelper.currentCommunityExists()) {
                menuBuilder.addShareItem(new ShareMyFriendMenu(v -> builder.toMagnetFriend()));
            }
            if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
                menuBuilder.addShareItem(new ShareMomentMenu(v -> shareToMagnetMoment(params, imageFile)));
            }
            if (params.isLink() && UserHelper.isLogin()) {
                menuBuilder.addShareItem(new ShareCollectMenu(v ->
                        CreateFavoriteHelper.createLink(activity, null, new URLShareData(params.link, null))));
            }
            menuBuilder.addShareItem(new ShareWechatMenu(v -> builder.toWeChatFriend()))
                    .addShareItem(new ShareCircleMenu(v -> builder.toWeChatMoments()))
                    .addShareItem(new ShareSystemMenu(v -> builder.toNative()));
        } else {
            // add by paths
            for (String jsPathway : params.pathways) {
                // Items are added in the order the page lists them, so the page controls menu
                // order; a repeated pathway adds a repeated item, and channels whose checks fail
                // are skipped silently.
                switch (ShareParams.Pathway.fromValue(jsPathway)) {
                    case MAGNET_FAVORITES:
                        if (UserHelper.isLogin()) {
                            menuBuilder.addShareItem(new ShareCollectMenu(v ->
                                    CreateFavoriteHelper.createLink(activity, null, new URLShareData(params.link, null))));
                        }
                        break;
                    case MAGNET_FRIEND:
                        if (RealmCommunityHelper.currentCommunityExists()) {
                            menuBuilder.addShareItem(new ShareMyFriendMenu(v -> builder.toMagnetFriend()));
                        }
                        break;
                    case MAGNET_MOMENTS:
                        if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
                            menuBuilder.addShareItem(new ShareMomentMenu(v -> shareToMagnetMoment(params, imageFile)));
                        }
                        break;
                    case MORE:
                        menuBuilder.addShareItem(new ShareSystemMenu(v -> builder.toNative()));
                        break;
                    case WECHAT_FRIEND:
                        menuBuilder.addShareItem(new ShareWechatMenu(v -> builder.toWeChatFriend()));
                        break;
                    case WECHAT_MOMENTS:
                        menuBuilder.addShareItem(new ShareCircleMenu(v -> builder.toWeChatMoments()));
                        break;
                    // Save image is offered only when a downloaded file exists, so it never
                    // appears for text or link shares; saving asks for storage permission first
                    // and shows an alert if refused.
                    case SAVE_IMAGE:
                        if (imageFile != null) {
                            menuBuilder.addShareItem(new ShareSaveImageMenu(v ->
                                    PermissionHelper.requestStoragePermission(((BaseActivity)webView.getContext()), granted -> {
                                        if (granted) {
                                            FileManager.INSTANCE.saveImage(imageFile, true);
                                        } else {
                                            PermissionHelper.showPermissionAlertDialog((Activity)webView.getContext(), ResourceHelper.getString(R.string.need_storage_permission));
                                        }
                                    })));
                        }
                        break;
                }
            }
        }

        // 如果是自定义链接分享，可以自定义一些额外的操作
        if (params.isLink() && ListUtils.isNotEmpty(params.additions)) {
            // Unknown additions map to UNKNOWN and add nothing; refresh reloads this web view, and
            // copy link puts the share URL made from params.link on the clipboard and shows a
            // toast.
            for (String jsAddition : params.additions) {
                switch (ShareParams.Additions.fromValue(jsAddition)) {
                    case REFRESH:
                        menuBuilder.addActionItem(new ActionRefreshMenu(v -> webView.reload()));
                        break;
                    case COPY_LINK:
                        menuBuilder.addActionItem(new ActionCopyLinkMenu(v -> {
                            ClipboardUtils.setText(Share.getShareUrl(params.link));
                            ToastUtils.shortT(R.string.copy_success);
                        }));
                        break;
                }
            }
        }
        // Builder calls only collect items; nothing appears until show is called.
        menuBuilder.show();
    }

    /**
     * Opens moment creation with a link for link shares, with the image and text when an image
     * file exists, and with plain text in every other case, including image shares whose file is
     * null.
     */
    private void shareToMagnetMoment(ShareParams params, File imageFile) {
        if (params.isLink()) {
            CreateMomentActivity.startWithLink(webView.getContext(), params.link, params.text);
        } else if (params.isImage() && imageFile != null) {
            CreateMomentActivity.startShareImage(webView.getContext(), new ShareImage(imageFile, params.text));
        } else {
            CreateMomentActivity.startWithText(webView.getContext(), params.text);
        }
    }

    /**
     * type is turned into PayOrder.PayType; communityId is used only for joining and renewal after
     * payment succeeds.
     */
    private static class PayParams extends JSParams {
        String type;
        String id;
        String description;
        String communityId;
        int price;
    }

    /**
     * Keeps the parsed params in payParams so the later success or cancel handler can read the
     * actionID and type, then shows the payment sheet on the hosting BaseActivity.
     */
    @JavascriptInterface
    public void pay(String json) {
        logJsCall("pay", json);
        payParams = JsonUtils.getGson().fromJson(json, PayParams.class);
        PayOrder order = new PayOrder(payParams.description, payParams.id, payParams.price, payParams.type);
        PaymentFragment paymentFragment = PaymentFragment.newInstance(order);
        paymentFragment.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), null);
    }

    /**
     * Does nothing unless a pay call is waiting; every path ends by clearing payParams, so a
     * repeated success signal is ignored.
     */
    protected void onPaySuccess(String orderId, String passageId) {
        if (payParams == null) {
            return;
        }
        PayOrder.PayType payType = PayOrder.PayType.fromValue(payParams.type);
        if (payType == PayOrder.PayType.JOIN_COMMUNITY) {
            // The actionID is copied to a local because the join listener runs later, after
            // payParams has been cleared at the end of this method.
            String actionId = payParams.actionID;
            // For joining a community, the page gets its callback with the order id only once the
            // join listener fires; the helper may finish the activity when the web view has no
            // back history.
            JoinCommunityHelper.joinCommunity(new JoinCommunityHelper.JoinCommunityParam.Builder(((BaseActivity) webView.getContext()), payParams.communityId)
                    .startCommunity(isStartCommunity())
                    .passageId(passageId)
                    .orderId(orderId)
                    .joinCommunityListener(() -> {
                        callback(actionId, orderId);
                    })
                    .canFinish(!webView.canGoBack())
                    .build());
        } else if (payType == PayOrder.PayType.RENEWAL) {
            // communityId is copied out for the delayed task below, which runs 500 ms later, after
            // payParams has been cleared.
            String communityId = payParams.communityId;
            final Activity activity = (Activity) webView.getContext();
            RenewalSuccessActivity.start(activity);
            AndroidUtilities.runOnUIThread(()-> CommunityManager.updateCurrentUserExpiredInfo(communityId), 500L);
            // Without web history the renewal flow ends the hosting activity with RESULT_OK; the
            // callback is still sent afterwards.
            if (!webView.canGoBack()) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            callback(payParams.actionID, orderId);
        } else {
            callback(payParams.actionID, orderId);
        }
        payParams = null;
    }

    protected void onPayCancel(){
        if (payParams == null) {
            return;
        }
        PayOrder.PayType payType = PayOrder.PayType.fromValue(payParams.type);
        // Only payment types other than joining and renewal report a cancel to the page, with null
        // data.
        if (payType != PayOrder.PayType.JOIN_COMMUNITY && payType != PayOrder.PayType.RENEWAL) {
            callback(payParams.actionID, null);
        }
    }

    private static class AskQuestionParams extends JSParams {
        public String answer_user_id;
        public String community_id;
        public int ask_spend_point;
    }

    /**
     * @param json
     * {
     *     answer_user_id : string,  //被提问用户 id
     *     ask_spend_point : integer, // 问题悬赏积分
     *     community_id : string
     * }
     */
    @JavascriptInterface
    public void askQuestion(String json) {
        logJsCall("askQuestion", json);
        final AskQuestionParams params = JsonUtils.getGson().fromJson(json, AskQuestionParams.class);
        // Opens the ask-question screen on the UI thread with the answer user, community and
        // reward points from the page.
        webView.post(() ->
                AskQuestionActivity.Companion.start(webView.getContext(), params.answer_user_id, params.community_id, params.ask_spend_point)
        );
    }

    /**
     * @param json
     *
     * {
     *     actionID : "androidCallback"
     * }
     *
     */
    @JavascriptInterface
    public void login(String json) {
        logJsCall("login", json);
        // Hands the login check to LoginManager using the web view's context.
        LoginManager.INSTANCE.checkLogin(webView.getContext());
    }

    private static class CreateMomentParams extends JSParams {
        public String create_type;
        public String community_id;
        public String content;
        public String group_id;
    }

    /**
     * @param json
     * {
     *     create_type : "checkIn",
     *     community_id : '',
     *     content : '',
     *     group_id : ''
     * }
     */
    @JavascriptInterface
    public void createMoment(String json) {
        logJsCall("createMoment", json);
        CreateMomentParams params = JsonUtils.getGson().fromJson(json, CreateMomentParams.class);
        // Only the "checkIn" type, matched without regard to case, opens a screen; any other
        // create_type is ignored.
        if ("checkIn".equalsIgnoreCase(params.create_type)){
            webView.getContext().startActivity(CreateCheckInActivity.getStartIntent(params.group_id, params.content, params.community_id));
        }
    }

    private static class SaveImagesParams extends JSParams {
        public List<String> image_datas;
        public String type;

        /**
         * Any type other than exactly "base64", including a missing one, means image_datas holds
         * URLs to download.
         */
        public boolean isBase64() {
            return "base64".equals(type);
        }
    }

    /**
     * @param json
     * {
     *     actionID : "androidCallback",
     *     image_datas : List<String>, // maybe base64,
     *     type : 'base64' or without this key
     * }
     */
    @JavascriptInterface
    public void saveImages(String json) {
        logJsCall("saveImages", json);
        final SaveImagesParams params = JsonUtils.getGson().fromJson(json, SaveImagesParams.class);
        // A null or empty list returns before the permission prompt, so the user is not asked for
        // nothing.
        if (ListUtils.isEmpty(params.image_datas)) {
            return;
        }
        // The permission request needs the UI thread, so it is posted; the save only starts after
        // permission is granted.
        webView.post(() -> PermissionHelper.requestStoragePermission(((BaseActivity)webView.getContext()),
                granted -> {
                    if (granted) {
                        doSaveImage(params);
                    } else {
                        PermissionHelper.showPermissionAlertDialog((Activity) webView.getContext(), ResourceHelper.getString(R.string.need_storage_permission));
                    }
                }));
    }

    private void doSaveImage(final SaveImagesParams params) {
        // just(1) only triggers the map block so the blocking file work runs on the io scheduler;
        // the emitted value is ignored.
        Observable.just(1).map(integer -> {
            // Each base64 string is written to a file and handed to the media scanner so it shows
            // up in the gallery.
            if (params.isBase64()) {
                for (String base64 : params.image_datas) {
                    File dest = FileManager.INSTANCE.saveBase64Image(base64);
                    ImageUtil.INSTANCE.mediaScannerScanFile(MagnetApplicationContext.context, dest);
                }
            } else {
                for (String uri : params.image_datas) {
                    try {
                        // The blocking get() waits for Glide to fetch each URL; this is allowed
                        // here because the block runs on an io thread. Any failure stops the loop
                        // and goes to the error toast, so later images are not saved.
                        File file = GlideHelper.with(webView.getContext()).download(uri).submit().get();
                        FileManager.INSTANCE.saveImage(file, true);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // The success toast shows the pictures directory path as the save location.
            return true;
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saved -> ToastUtils.shortT(R.string.save_image_successful, StorageManager.INSTANCE.getPicturesDir().getAbsolutePath()),
                e -> {
                    Timber.e(e, "save image fail");
                    ToastUtils.shortT(R.string.save_failed);
                });
    }

    @JavascriptInterface
    public void pauseAudio(String json) {
        logJsCall("pauseAudio", json);
        // Pauses through PlayerManager on the UI thread; the page gets no callback.
        webView.post(() -> {
            PlayerManager.INSTANCE.pause((Activity) webView.getContext());
        });
    }

    /**
     * {
     *     actionID: string;
     *     duration: number;
     *     cover: string;
     *     title: string;
     *     resource_uri: string;
     *     url: string;
     * }
     */
    public static class CacheParams extends JSParams {
        public double duration;
        public String cover;
        public String title;
        public String resource_uri;
        public String url;
    }

    private static class GetCacheParams extends JSParams {
        String url;
    }

    /**
     * @param json
     *
     * {
     *      actionID : androidCallback,
     *      url : string
     * }
     */
    @Deprecated
    @JavascriptInterface
    public void getCache(String json) {
        logJsCall("getCache", json);
        final GetCacheParams params = JsonUtils.getGson().fromJson(json, GetCacheParams.class);

        // Reports the cache state for the given URL to the page as JSON, read on the UI thread.
        webView.post(() -> {
            callback(params.actionID, DownloadTaskManager.INSTANCE.getCacheState(params.url).toJson());
        });

    }

    @JavascriptInterface
    public void checkAudioItemPlayStatus(String json) {
        logJsCall("checkAudioItemPlayStatus", json);
        final JSParams params = JsonUtils.getGson().fromJson(json, JSParams.class);

        // Replies with getCheckStatusParam's JSON string, built on the UI thread.
        webView.post(() -> {
            callback(params.actionID, getCheckStatusParam());
        });
    }

    /**
     * Builds the page's view of current audio playback. Example result:
     * {"id":"abc","progress":12.0,"status":"play"}.
     */
    private String getCheckStatusParam() {
        String id = PlayerManager.INSTANCE.getCurrentPlayId((Activity) webView.getContext());
        // With nothing playing the page receives an empty JSON object and no status.
        if (id == null) {
            return "{}";
        }
        PlaybackStateCompat state = PlayerManager.INSTANCE.getCurrentPlayState((Activity) webView.getContext());
        // Starts as "failed"; a null state, STATE_NONE, STATE_ERROR and unlisted states keep that
        // value.
        String status = "failed";
        if (state != null) {
            // Folds the playback states into three values: stopped or paused give "pause",
            // buffering or connecting give "cache", and playing, seeking or skipping give "play".
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_NONE:
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    status = "pause";
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    status = "play";
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    status = "pause";
                    break;
                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    status = "play";
                    break;
                case PlaybackStateCompat.STATE_REWINDING:
                    status = "play";
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    status = "cache";
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    break;
                case PlaybackStateCompat.STATE_CONNECTING:
                    status = "cache";
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    status = "play";
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    status = "play";
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    status = "play";
                    break;
            }
        }
        // Progress comes straight from PlayerManager and is placed in the map unchanged.
        double currentProcess = PlayerManager.INSTANCE.getCurrentPlayProgress((Activity) webView.getContext());
        Map<String, Object> json = new HashMap<>();
        json.put("id", id);
        json.put("progress", currentProcess);
        json.put("status", status);

        return JsonUtils.getGson().toJson(json);
    }

    @JavascriptInterface
    public void playAudio(String json) {
        logJsCall("playAudio", json);
        // Playback needs an Activity; any other context logs an error and the call is dropped.
        if (!(webView.getContext() instanceof Activity)) {
            Timber.e("context is not activity");
            return;
        }
        // The JSON is parsed into PlayAudio.Params, not a class of this file, and handling is left
        // to PlayAudio.
        final PlayAudio.Params params = JsonUtils.getGson().fromJson(json, PlayAudio.Params.class);
        PlayAudio.INSTANCE.call((Activity) webView.getContext(), params);
    }

    private static class OpenNativePage{
        public String url;
    }

    /**
     * Passes the URL to Router.INSTANCE.open with the web view's context; the page gets no
     * callback.
     */
    @JavascriptInterface
    public void openNativePage(String json) {
        logJsCall("openNativePage", json);
        OpenNativePage params = JsonUtils.getGson().fromJson(json, OpenNativePage.class);
        Router.INSTANCE.open(webView.getContext(), params.url);
    }

    private static class OpenSingleChatParams extends JSParams {
        public String communityId;
        public String userId;
    }

    @JavascriptInterface
    public void openSingleChat(String json) {
        logJsCall("openSingleChat", json);
        OpenSingleChatParams params = JsonUtils.getGson().fromJson(json, OpenSingleChatParams.class);
        // Starts a private chat with the given user in the given community, on the UI thread.
        webView.post(() -> PrivateChatManager.INSTANCE.startPrivateChat(webView.getContext(), params.userId, params.communityId));
    }

    private static class InvitationCodeParams extends JSParams {
        public String communityId;
    }

    /**
     * @param json
     * {
     *     communityId: String
     * }
     */
    @JavascriptInterface
    public void joinCommunityByInvitationCode(String json) {
        logJsCall("joinCommunityByInvitationCode", json);
        InvitationCodeParams params = JsonUtils.getGson().fromJson(json, InvitationCodeParams.class);
        // Shows the invite-code dialog; the page's callback is sent with null data only after the
        // join succeeds.
        webView.post(() -> {
            BaseActivity baseActivity = ((BaseActivity) webView.getContext());
            JoinCommunityHelper.showInputInviteCodeDialog(
                    new JoinCommunityHelper.JoinCommunityParam.Builder(baseActivity, params.communityId)
                    .startCommunity(isStartCommunity())
                    .canFinish(!webView.canGoBack())
                    .joinCommunityListener(()-> callback(params.actionID, null)).build());
        });
    }

    /**
     * @param json
     * {
     *     type: String "enterCommunity",
     *     communityId: String
     * }
     */
    @JavascriptInterface
    public void openView(String json) {
        logJsCall("openView", json);
        final OpenViewParams openViewParams = JsonUtils.getGson().fromJson(json, OpenViewParams.class);
        // Only "enterCommunity" is handled; other types do nothing.
        if ("enterCommunity".equals(openViewParams.type)) {
            // Refreshes the community first, but the community screen opens either way; on failure
            // a toast is shown before it opens.
            CommunityManager.updateCommunity(webView.getContext(), openViewParams.communityId, new CommunityManager.CommunityUpdateCallback() {
                @Override
                public void onFailure() {
                    ToastUtils.shortT(R.string.get_community_info_fail);
                    AppMainActivity.startCommunity(webView.getContext(), openViewParams.communityId);
                }

                @Override
                public void onSuccess(List<Community> community) {
                    AppMainActivity.startCommunity(webView.getContext(), openViewParams.communityId);
                }
            });
        }
    }

    private static class OpenViewParams extends JSParams {
        public String type;
        public String communityId;
    }

    /**
     * {urls: string[], current_index: int}
     */
    @JavascriptInterface
    public void showImages(String json) {
        logJsCall("showImages", json);
        final ShowImagesParams showImagesParams = JsonUtils.getGson().fromJson(json, ShowImagesParams.class);
        // Opens the image viewer on the given URLs starting at current_index, with menu options
        // passed as fixed flags.
        webView.post(() ->
                ImageActivity.start((Activity) webView.getContext(), showImagesParams.urls, showImagesParams.current_index,
                        new ImageFragment.MenuOptions(true, false, true)));
    }

    private static class ShowImagesParams extends JSParams {
        public ArrayList<String> urls;  // 图片链接列表
        public int current_index;  // 当前显示的图片索引
    }

    @JavascriptInterface
    public void setPageLoaded(String json) {
        logJsCall("setPageLoaded", json);
        // A missing hasError key leaves the Java default false, so the load counts as successful.
        final PageLoadParams p = JsonUtils.getGson().fromJson(json, PageLoadParams.class);
        webView.post(() -> {
            // Only a host that implements PageLoadCallback is notified; any other host ignores the
            // call.
            if (webView.getContext() instanceof PageLoadCallback) {
                ((PageLoadCallback) webView.getContext()).onPageLoad(p.hasError);
            }
        });
    }

    private static class PageLoadParams extends JSParams {
        public boolean hasError;
    }

    /**
     * Only RESULT_OK sends a callback, carrying the new comment as JSON; a cancelled input sends
     * nothing to the page.
     */
    private void commentCallback(String actionID, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            CommentData comment = CommentInputResultHelper.INSTANCE.obtainResult(data);
            callback(actionID, JsonUtils.getGson().toJson(comment));
        }
    }

    private static class CommentParams extends JSParams {
        public String commentable_id;
        public String commentable_type;
        public String parent_comment_id;
        public String parent_comment_username;
        public boolean is_community_course;
    }

    @JavascriptInterface
    public void comment(String json) {
        logJsCall("comment", json);
        final CommentParams params = JsonUtils.getGson().fromJson(json, CommentParams.class);
        // The request code is made before switching threads, so the actionID is already stored
        // when the comment screen returns its result.
        int requestCode = newRequestCode(REQUEST_TYPE_COMMENT, params.actionID);
        final ReplyData replyData = new ReplyData(params.commentable_id, params.commentable_type,
                params.parent_comment_id, params.parent_comment_username);
        final boolean is_community_course = params.is_community_course;
        AndroidUtilities.runOnUIThread(()-> {
            // A user without a bound phone is stopped here and the comment screen is not opened.
            if (!BindPhoneCheckHelper.INSTANCE.checkBind(webView.getContext())) return;
            CommentInputActivity.startForResult((Activity) webView.getContext(), requestCode,
                    replyData, is_community_course);
        });
    }

    /**
     * @param json
     * {
     *     width : integer
     *     height : integer
     *     type : 'origin' || 'inner'
     *     video_url : ''
     *     cover : ''
     *     title : ''
     *     current_time : integer   // 当前播放时间
     *     resource_uri : '' // 区分视频id
     * }
     */
    @JavascriptInterface
    public void playVideo(String json) {
        // A missing type counts as not "inner", so it falls to the separate player activity.
        logJsCall("playVideo", json);
        final PlayVideoParams playVideoParams = JsonUtils.getGson().fromJson(json, PlayVideoParams.class);

        // "inner" plays the video inside the web view from the parsed params; any other type
        // starts VideoPlayerActivity.
        if ("inner".equals(playVideoParams.type)) {
            webView.post(() -> webView.showVideo(new VideoViewData(playVideoParams)));
        } else {
            String formats = null;
            // Extra formats are passed on as a JSON string, or as null when the page sent none.
            if (playVideoParams.multi_format_urls != null) {
                formats = JsonUtils.getGson().toJson(playVideoParams.multi_format_urls);
            }

            final String f = formats;
            webView.post(() -> VideoPlayerActivity.starter((Activity) webView.getContext(), playVideoParams.video_url,
                    playVideoParams.resource_uri, f));
        }
    }

    /**
     * Public because VideoViewData is built straight from these fields; cover and title may be
     * absent.
     */
    public static class PlayVideoParams {
        public int width;
        public int height;
        public String video_url;
        @Nullable
        public String cover;
        @Nullable
        public String title;
        public int current_time;
        public String resource_uri;
        String type;
        public List<FormatUrl> multi_format_urls;
    }

    /**
     * Returns false for codes whose type bits are zero, since those were not made here, so the
     * caller can handle them. Example: code 259 gives type 256 (comment) and index 3.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("handleActivityResult: requestCode=%d", requestCode);
        int requestType = getRequestType(requestCode);
        if (requestType != 0) {
            int requestIndex = getRequestIndex(requestCode);
            // The entry is removed whatever the outcome, so each index serves one result only; a
            // missing entry is only logged, and the comment handler then receives a null actionID.
            String actionID = pendingCallbacks.get(requestIndex);
            pendingCallbacks.remove(requestIndex);
            if (actionID == null) {
                Timber.w("handle activity result, actionID is null");
            }
            switch (requestType) {
                case REQUEST_TYPE_COMMENT:
                    commentCallback(actionID, resultCode, data);
                    break;
                default:
                    break;
            }
            // Any code with non-zero type bits is consumed, even a type with no case above.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the live map, not a copy, so the owner can save pending actionIDs across recreation
     * of the activity.
     */
    HashMap<Integer, String> getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Merges saved entries over current ones with the same index; nextCandidateRequestIndex is not
     * restored, but allocation skips used keys, so restored indices are not handed out again.
     */
    void restorePendingCallbacks(HashMap<Integer, String> actionIDs) {
        pendingCallbacks.putAll(actionIDs);
    }

    /**
     * Logs every page call at info level with the method name and the raw JSON it received.
     */
    private void logJsCall(String method, String params) {
        Timber.i("js call native [%s], params=%s", method, params);
    }
}
