/*
 * Builds and dispatches shares of an image file, a link or plain text to WeChat (through Umeng's
 * ShareAction), to this app's own chat (ShareActivity) or to the Android share sheet. Callers fill
 * a Builder, and each of its four target methods creates a fresh Share from the builder's current
 * fields and runs one target. Every instance target checks content in the same order: image file
 * first, then link data, then non-empty text, and only the first one present is shared. Link data
 * is first passed to ParseURLHelper.parseLink, and sharing continues inside its callback with the
 * data it returns. Links for the app's web domains get an "r" query parameter holding the user's
 * integer id.
 */
package im.mixbox.magnet.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.ParseURLHelper;
import im.mixbox.magnet.common.WeChatHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.moment.PointsHelper;
import im.mixbox.magnet.ui.share.ShareActivity;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class Share {
    private BaseActivity activity;
    private File imageFile;
    private String text;
    private URLShareData linkData;
    /**
     * Raw URL used only by the listener to decide on the points upload; it is set by
     * Builder.linkData or Builder.enablePoint(boolean, String), never rewritten by getShareUrl.
     */
    private String shareUrl;
    private boolean enablePoint;
    private String communityId;

    /**
     * Single callback given to every Umeng ShareAction from this instance (image, text and link to
     * WeChat); the native and in-app paths never report here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // With points enabled and a known URL, a share record is uploaded instead of showing
            // the success toast.
            if (enablePoint && shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                PointsHelper.uploadShareRecord(activity, shareUrl, communityId);
            } else {
                ToastUtils.shortT(R.string.share_success);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
            ToastUtils.shortT(R.string.share_failure);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.shortT(R.string.cancel);
        }
    };

    public static Builder builder(BaseActivity activity) {
        return new Builder(activity);
    }

    /**
     * 返回分享链接，如果 host 属于 web 服务器域名，对分享链接添加 "r" 作为 query parameter
     */
    public static String getShareUrl(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return shareUrl;
        }
        Uri shareUri = Uri.parse(shareUrl);
        if (shareUri == null) {
            return shareUrl;
        }
        // Returns on the first matching domain, so list order only matters when several domains
        // match.
        for (String webDomain : BuildHelper.getWebServerDomainList()) {
            if (shareUri.getHost() != null && shareUri.getHost().endsWith(webDomain)) {
                if (shareUri.getBooleanQueryParameter("r", false)) {
                    shareUri = replaceUriParameter(shareUri, "r", String.valueOf(UserHelper.getUserIntegerId()));
                } else {
                    Uri.Builder builder = shareUri.buildUpon();
                    shareUri = builder.appendQueryParameter("r", String.valueOf(UserHelper.getUserIntegerId()))
                                      .build();
                }
                return shareUri.toString();
            }
        }
        return shareUrl;
    }

    /**
     * Rebuilds the whole query because Uri.Builder cannot edit one parameter. Each distinct name
     * is re-added once with its first value, so repeated parameters shrink to a single entry, and
     * the one named key gets newValue.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    /**
     * If no content is set, nothing happens and no toast is shown.
     */
    private void share(SHARE_MEDIA shareMedia) {
        if (imageFile != null) {
            shareImage(shareMedia);
        } else if (this.linkData != null) {
            // The field is replaced before shareUrl runs, because shareUrl reads linkData rather
            // than taking the parsed data as an argument.
            ParseURLHelper.parseLink(activity, linkData, data -> {
                linkData = data;
                shareUrl(shareMedia);
                return null;
            });
        } else if (!TextUtils.isEmpty(text)) {
            shareText(shareMedia);
        }
    }

    /**
     * Needs WeChat installed whatever platform is passed; otherwise only a toast is shown and the
     * listener is never called.
     */
    private void shareImage(SHARE_MEDIA shareMedia) {
        if (WeChatHelper.INSTANCE.isWechatInstalled()) {
            UMImage image = new UMImage(activity, imageFile);

            ShareAction shareAction = new ShareAction(activity).withMedia(image)
                                                                .setPlatform(shareMedia)
                                                                .setCallback(shareListener);

            shareAction.share();
        } else {
            ToastUtils.shortT(R.string.not_install_wechat);
        }
    }

    @SuppressWarnings("QueryPermissionsNeeded")
    private static void shareNative(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "分享"));
        }
    }

    @SuppressWarnings("QueryPermissionsNeeded")
    public static void shareNativeImage(Context context, File image) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProviderUtil.INSTANCE.getUriForFile(context, image));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/jpeg");

        // The grant is added with addFlags after setFlags, because setFlags replaces all flags and
        // would drop it; it lets the receiving app read the content Uri.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 获取系统Activity，从而判断当前是否可以分享
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "分享"));
        }
    }

    /**
     * The image is moved into the sending directory first, and only the moved file's Uri reaches
     * ShareActivity. An IOException from the move is logged and shown as a send-failure toast
     * without starting anything.
     */
    public static void shareTempImageToChat(Context context, File image) {
        try {
            File tempFile = FileManager.INSTANCE.moveToSendingDir(image);

            Intent intent = ShareActivity.setupImageFileIntent(Uri.fromFile(tempFile));
            context.startActivity(intent);
        } catch (IOException e) {
            Timber.w(e);
            ToastUtils.shortT(R.string.send_failure);
        }
    }

    private void shareText(SHARE_MEDIA shareMedia) {
        if (WeChatHelper.INSTANCE.isWechatInstalled()) {

            new ShareAction(activity).withText(text)
                                     .setPlatform(shareMedia)
                                     .setCallback(shareListener)
                                     .share();

        } else {
            ToastUtils.shortT(R.string.not_install_wechat);
        }
    }

    public static void shareTextToNative(Context context, String text) {
        shareNative(context, null, text);
    }

    /**
     * The link is rewritten by getShareUrl. The thumbnail is the link's image URL when there is
     * one, otherwise a bundled placeholder drawable loaded with the application context.
     */
    private void shareUrl(final SHARE_MEDIA shareMedia) {
        if (WeChatHelper.INSTANCE.isWechatInstalled()) {
            UMWeb web = new UMWeb(getShareUrl(linkData.getUrl()));
            web.setTitle(linkData.getTitle());
            web.setDescription(linkData.getDesc());
            if (!TextUtils.isEmpty(linkData.getImageUrl())) {
                web.setThumb(new UMImage(activity, linkData.getImageUrl()));
            } else {
                web.setThumb(new UMImage(MagnetApplicationContext.context, R.drawable.icon_link_url_empty));
            }

            new ShareAction(activity).withMedia(web)
                                     .setPlatform(shareMedia)
                                     .setCallback(shareListener)
                                     .share();
        } else {
            ToastUtils.shortT(R.string.not_install_wechat);
        }
    }

    /**
     * Applies the referral rewrite, so toNative can pass the parsed link's raw URL.
     */
    public static void shareUrlToNative(Context context, String title, String shareUrl) {
        shareNative(context, title, getShareUrl(shareUrl));
    }

    /**
     * Unlike shareTempImageToChat, the image file is handed over in place without being moved. A
     * null link image URL becomes "" before it goes into the intent. Text is sent with the current
     * community from CommunityContext, not with this instance's communityId.
     */
    private void toMagnetFriend() {
        Intent intent;
        if (imageFile != null) {
            intent = ShareActivity.setupImageFileIntent(Uri.fromFile(imageFile));
            activity.startActivity(intent);
        } else if (linkData != null) {
            ParseURLHelper.parseLink(activity, linkData, data -> {
                String imageUrl = data.getImageUrl() != null ? data.getImageUrl() : "";
                Intent senderIntent = ShareActivity.setupLinkIntent(data.getTitle(), getShareUrl(data.getUrl()), imageUrl, data.getDesc());
                activity.startActivity(senderIntent);
                return null;
            });
        } else if (!TextUtils.isEmpty(text)) {
            intent = ShareActivity.setupSendTextIntent(text, CommunityContext.getCurrentCommunityId());
            activity.startActivity(intent);
        }
    }

    private void toNative() {
        if (imageFile != null) {
            shareNativeImage(activity, imageFile);
        } else if (linkData != null) {
            ParseURLHelper.parseLink(activity, linkData, data -> {
                shareUrlToNative(activity, data.getTitle(), data.getUrl());
                return null;
            });
        } else if (!TextUtils.isEmpty(text)) {
            shareTextToNative(activity, text);
        }
    }

    private void toWeChatFriend() {
        share(SHARE_MEDIA.WEIXIN);
    }

    private void toWeChatMoments() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * communityId comes from the activity at construction time, not from a builder setter, and is
     * used only for the points upload.
     */
    private Share(Builder builder) {
        activity = builder.activity;
        imageFile = builder.imageFile;
        text = builder.text;
        shareUrl = builder.shareUrl;
        linkData = builder.linkData;
        enablePoint = builder.enablePoint;
        communityId = builder.activity.communityId();
    }

    /**
     * Holds share options between calls; it can be reused, since each target method snapshots its
     * fields into a new Share. If several contents are set, the image file wins over link data,
     * which wins over text.
     */
    public static class Builder {
        private BaseActivity activity;
        private File imageFile;
        private String text;
        private URLShareData linkData;
        private String shareUrl;
        private boolean enablePoint;

        public Builder(BaseActivity builder) {
            activity = builder;
        }

        public Builder enablePoint(boolean enablePoint){
            this.enablePoint = enablePoint;
            return this;
        }

        /**
         * The URL given here is what the listener uploads on success; a later linkData call
         * overwrites it with the link's URL.
         */
        public Builder enablePoint(boolean enablePoint, String shareUrl){
            this.enablePoint = enablePoint;
            this.shareUrl = shareUrl;
            return this;
        }

        public BaseActivity getActivity(){
            return activity;
        }

        public Builder imageFile(File imageFile) {
            this.imageFile = imageFile;
            return this;
        }

        /**
         * Also sets shareUrl to the link's URL, so call order against enablePoint(boolean, String)
         * decides which URL is kept. A null argument throws NullPointerException at getUrl.
         */
        public Builder linkData(URLShareData linkData) {
            this.linkData = linkData;
            this.shareUrl = linkData.getUrl();
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Each target method builds a new Share, so later builder changes never affect a share
         * already started.
         */
        public void toMagnetFriend() {
            Share mShare = new Share(this);
            mShare.toMagnetFriend();
        }

        public void toNative() {
            Share mShare = new Share(this);
            mShare.toNative();
        }

        public void toWeChatFriend() {
            Share mShare = new Share(this);
            mShare.toWeChatFriend();
        }

        public void toWeChatMoments() {
            Share mShare = new Share(this);
            mShare.toWeChatMoments();
        }
    }
}
