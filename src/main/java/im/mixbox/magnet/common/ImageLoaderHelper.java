/*
 * Static helpers that put remote or local images into ImageViews through GlideHelper, as the class
 * comment describes, by adding Qiniu processing parameters to the source URL. Many methods pass a
 * source URL and a parameter string such as "imageView2/1/w/120/h/120" to getQiniuTargetUrl, which
 * hands both to Qiniu. They then give the resulting URL, a placeholder drawable and an optional
 * transformation (rounded corners, circle or blur) to GlideHelper.loadImage. A few build a Glide
 * request directly for GIF or fit-center display. The class keeps no state, so each call is
 * independent, and shorter overloads forward to fuller ones with zero defaults.
 */
package im.mixbox.magnet.common;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.glide.BlurTransformation;
import im.mixbox.magnet.common.glide.CircleTransformation;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.util.FileUtils;

/**
 * 我们使用七牛进行图片处理,在地址后加 ?xxx ,就可以获得裁剪/缩放等图片自定义配置
 */

public class ImageLoaderHelper {

    /**
     * Forces GIF decoding with asGif, so the model must resolve to an animated GIF, and
     * center-crops the frames to the view.
     */
    public static void displayAnimationView(ImageView imageView, Object object) {
        GlideHelper.with(imageView.getContext()).asGif().load(object)
                .transform(new CenterCrop())
                .into(imageView);
    }

    public static void displayArticleCover(ImageView imageView, String url) {
        // Requests a 750 by 450 variant from the image service. The two-argument and
        // three-argument overloads share this size, so change both together.
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/750/h/450");// 壳贴列表大图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.main_share_article_cover_defalut_img);
    }

    public static void displayArticleCoverSmall(ImageView imageView, String url) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/134/h/100");// 壳贴列表小图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.main_share_article_cover_defalut_img);
    }

    public static void displayBlurImageView(ImageView imageView, String url) {
        // Loads the URL unchanged, with no size parameters added, and blurs it on the client side
        // with BlurTransformation.
        GlideHelper.loadImage(imageView, url, 0, new BlurTransformation());
    }

    public static void displayCircleGroupAvatar(ImageView imageView, String url) {
        // Forwards to the four-argument overload with a border width of 0 and a border colour of
        // 0.
        displayCircleGroupAvatar(imageView, url, 0, 0);
    }

    public static void displayCommunityBarIcon(ImageView iv, String url) {
        // Builds its size with Qiniu.centerCropWH (90 by 90) instead of a getQiniuTargetUrl
        // parameter string.
        GlideHelper.loadImage(iv, Qiniu.centerCropWH(url, 90, 90),
                R.drawable.group_img_avatar, new RectRoundTransformation(3, R.color.black_alpha_10, 0.5f));
    }

    public static void displayDrawable(ImageView imageView, @DrawableRes int drawableId) {
        // Forwards to the three-argument overload with placeholder 0.
        displayDrawable(imageView, drawableId, 0);
    }

    public static void displayFavoriteImage(ImageView imageView, String url) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/460/h/280");// 转发媒体为链接的缩略图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.main_share_article_cover_defalut_img);
    }

    public static void displayFavoriteSmallImage(ImageView imageView, String url) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/180/h/180");// 转发媒体为链接的缩略图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.icon_link_url_empty);
    }

    public static void displayFitCenterImageView(ImageView imageView, Object object) {
        // Unlike the loadImage paths, this sets no placeholder, and it scales the whole image to
        // fit inside the view rather than cropping it.
        GlideHelper.with(imageView.getContext()).load(object)
                .transform(new FitCenter())
                .into(imageView);
    }

    public static void displayGroupAvatar(ImageView imageView, String url) {
        // Uses the same 120 by 120 size as getUserAvatarThumbUrl, displayRoundGroupAvatar and the
        // four-argument displayCircleGroupAvatar, and each of them holds its own copy of the
        // string.
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/120/h/120");
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.group_img_avatar);
    }

    public static void displayHomepageTopicCover(ImageView imageView, String url) {
        // Takes the URL as given, with no resize parameters, and crops it to a circle with zero
        // border arguments.
        GlideHelper.loadImage(imageView, url, R.drawable.ic_placeholder_circle, new CircleTransformation(0, 0));
    }

    public static void displayHomeworkCover(ImageView coverIv, String homeworkCoverUrl) {
        GlideHelper.loadImage(coverIv, Qiniu.centerCropWH(homeworkCoverUrl, 750, 450));
    }

    public static void displayLinkIconThumb(ImageView imageView, String url) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/180/h/180");// 转发媒体为链接的缩略图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.icon_link_url_empty);
    }

    public static void displayMomentLinkIconThumb(ImageView imageView, String url) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/180/h/180");// link card的图片url
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.icon_link_url_empty);
    }

    public static void displayProfileImage(ImageView imageView, String url) {
        // Passes the URL through unchanged, so the full-size image is downloaded.
        GlideHelper.loadImage(imageView, url, R.drawable.main_share_article_cover_defalut_img);
    }

    public static void displayRoundBlurImageView(ImageView imageView, String url, int borderRadius, RectRoundTransformation.CornerType cornerType) {
        // Passes CenterCrop, then the corner rounding, then the blur to GlideHelper in that order,
        // with placeholder 0.
        GlideHelper.loadImage(imageView, url, 0, new CenterCrop(), new RectRoundTransformation(borderRadius, cornerType), new BlurTransformation());
    }

    public static void displayRoundFileLogo(ImageView imageView, Uri uri) {
        // Takes a Uri rather than a String, so local file content can be shown, with a 4-unit
        // corner radius.
        GlideHelper.loadImage(imageView, uri, R.drawable.chat_icon_file_other, new RectRoundTransformation(4));
    }

    public static void displayRoundGroupAvatar(ImageView imageView, String url, int borderRadius) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/120/h/120");// 半径可自定义
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.group_img_avatar, new RectRoundTransformation(borderRadius));
    }

    public static void displayRoundImageView(ImageView imageView, Object object, int borderRadius) {
        GlideHelper.loadImage(imageView, object, R.drawable.ic_placeholder_radius4, new RectRoundTransformation(borderRadius));
    }

    public static void displayRoundRadius4(ImageView imageView, Object object) {
        GlideHelper.loadImage(imageView, object, R.drawable.ic_placeholder_radius4, new RectRoundTransformation(4));
    }

    public static void displayRoundRadius8(ImageView imageView, Object object) {
        GlideHelper.loadImage(imageView, object, R.drawable.ic_placeholder_radius8, new RectRoundTransformation(8));
    }

    public static void displaySmallCommunityAvatar(ImageView imageView, String url, int borderRadius) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/90/h/90");
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.group_img_avatar, new RectRoundTransformation(borderRadius));
    }

    public static void displayTopRoundRadius8(ImageView imageView, Object object) {
        GlideHelper.loadImage(imageView, object, R.drawable.ic_placeholder_radius8,
                new RectRoundTransformation(8, RectRoundTransformation.CornerType.TOP));
    }

    public static void displayTopicImage(ImageView avatarIv, String url) {
        // Builds a 200-unit square center crop through Qiniu.centerCropSquare.
        GlideHelper.loadImage(avatarIv, Qiniu.INSTANCE.centerCropSquare(url, 200));
    }

    public static void displayVideoArticleCover(ImageView imageView, String url) {
        // Uses a "vframe/jpg" parameter, so the service returns a still JPEG frame of a video and
        // not a resized image.
        String targetUrl = getQiniuTargetUrl(url, "vframe/jpg/offset/2/w/750/h/450");// 壳贴列表大图
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.main_share_article_cover_defalut_img);
    }

    public static void displayVideoLectureCover(ImageView imageView, @NonNull String url) {
        String targetUrl = TextUtils.isEmpty(Uri.parse(url).getQuery()) ? url + "?vframe/jpg/offset/2" : url + "&vframe/jpg/offset/2";
        GlideHelper.loadImage(imageView, targetUrl, 0);
    }

    public static String getQiniuTargetUrl(String originUrl, @NonNull String Param) {
        // Single point where parameter strings reach Qiniu, so every method above that builds a
        // target URL depends on this delegation.
        return Qiniu.INSTANCE.getQiniuTargetUrl(originUrl, Param);
    }

    public static String getUserAvatarThumbUrl(String originUrl) {
        return getQiniuTargetUrl(originUrl, "imageView2/1/w/120/h/120");
    }

    public static void updateChatImageCache(String biggestImageUrl, String thumbUri) {
        // Dispatches on the thumbnail URI scheme. Only file URIs are converted to a filesystem
        // path and passed on, and every other scheme falls through to the default case and does
        // nothing.
        switch (Scheme.ofUri(thumbUri)) {
            case FILE:
                updateChatImageCacheByFile(biggestImageUrl, FileUtils.uriToPath(thumbUri));
                break;
            default:
                break;
        }
    }

    private static void updateChatImageCacheByFile(String biggestImageUrl, String thumbUri) {
    }

    public static void displayCircleGroupAvatar(ImageView imageView, String url, int borderWidth, @ColorRes int borderColor) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/120/h/120");
        // Circle crop with a caller-chosen border. Its placeholder is circle_group_img_avatar,
        // unlike the rounded-rect group variants.
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.circle_group_img_avatar, new CircleTransformation(borderWidth, borderColor));
    }

    public static void displayDrawable(ImageView imageView, @DrawableRes int drawableId, @DrawableRes int placeholder) {
        GlideHelper.loadImage(imageView, drawableId, placeholder);
    }

    public static void displayArticleCover(ImageView imageView, String url, int borderRadius) {
        String targetUrl = getQiniuTargetUrl(url, "imageView2/1/w/750/h/450");// 壳贴列表大图
        // Same 750 by 450 request as the two-argument overload, but with a radius-4 placeholder
        // and the caller's corner radius applied.
        GlideHelper.loadImage(imageView, targetUrl, R.drawable.ic_placeholder_radius4, new RectRoundTransformation(borderRadius));
    }
}
