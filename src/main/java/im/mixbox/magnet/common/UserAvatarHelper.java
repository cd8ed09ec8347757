/*
 * Loads user avatars into ImageViews through GlideHelper, taking the thumb120 URI from
 * AvatarUriHelper and attaching a Glide signature that decides cache reuse. For the signed-in user
 * the signature is the stored avatar update time, so a new upload misses the old cache entry; for
 * anyone else it is the count of whole weeks since the epoch, so cached avatars go stale when that
 * count rises. The variants differ in their transformation chain: none, center-crop then blur,
 * center-crop then rounded corners, or center-crop then circle with a border.
 */
package im.mixbox.magnet.common;

import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.ObjectKey;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.glide.BlurTransformation;
import im.mixbox.magnet.common.glide.CircleTransformation;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.pref.UserAvatarUpdateHelper;
import im.mixbox.magnet.data.pref.UserHelper;

/**
 * Helper to load user avatar
 */
public final class UserAvatarHelper {

    /**
     * Evaluates to 604,800,000 ms, computed in int arithmetic and still below the int maximum
     * before widening to long.
     */
    private static final long WEEK_TIME_INTERVAL_MILLIS = 60 * 60 * 24 * 7 * 1000;
    public static final String SIZE_THUMB120 = "thumb120";

    public static void displayAvatar(ImageView imageView, String userId) {
        GlideHelper.request(imageView,
                getUri(userId), R.drawable.group_img_avatar)
                .signature(getSignatureKey(userId))
                .into(imageView);
    }


    /**
     * The CenterCrop transformation runs before the blur, in the order given.
     */
    public static void displayBlurAvatar(ImageView imageView,String userId){
        GlideHelper.request(imageView,
                getUri(userId) , R.drawable.group_img_avatar)
                .transform(new MultiTransformation<>(new CenterCrop(),new BlurTransformation()))
                .signature(getSignatureKey(userId))
                .into(imageView);
    }
    public static void displayCircleAvatar(ImageView imageView, String userId) {
        // Delegates with border color 0 and circle width 0.
        displayCircleAvatar(imageView, userId, 0, 0);
    }

    public static void displayCircleAvatarByUrl(ImageView imageView, String userId, int borderColor, int circleWidth) {
        // Unlike the other loaders, the URL comes from ImageLoaderHelper and no signature is set,
        // so Glide's cache key is only the URL.
        GlideHelper.loadImage(imageView, ImageLoaderHelper.getUserAvatarThumbUrl(userId),R.drawable.circle_group_img_avatar
                ,new CircleTransformation(borderColor, circleWidth));
    }

    public static void displayRoundAvatar(ImageView imageView,String userId,int roundedDp){
        GlideHelper.request(imageView,
                getUri(userId), R.drawable.group_img_avatar)
                .transform(new MultiTransformation<>(new CenterCrop(),new RectRoundTransformation(roundedDp)))
                .signature(getSignatureKey(userId))
                .into(imageView);
    }

    public static void displayCircleAvatar(ImageView imageView, String userId, int borderColor, int circleWidth) {
        // A null userId is never passed to getUri; an empty string is requested instead, and
        // getSignatureKey(null) falls through to the weekly key.
        GlideHelper.request(imageView, userId != null ? getUri(userId) : "", R.drawable.circle_group_img_avatar)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleTransformation(borderColor, circleWidth)))
                .signature(getSignatureKey(userId))
                .into(imageView);
    }

    public static String getUri(String userId) {
        return AvatarUriHelper.INSTANCE.getUri(AvatarUriHelper.Type.USER, userId, SIZE_THUMB120);
    }

    public static String getBigAvatarUri(String userId) {
        // Passes null as the size and appends the signature key's string form as the key query
        // parameter, so the URL itself changes whenever the signature does.
        return AvatarUriHelper.INSTANCE.getUriBuilder(AvatarUriHelper.Type.USER,
                userId, null).appendQueryParameter("key",getSignatureKey(userId).toString()).build().toString();
    }

    public static ObjectKey getSignatureKey(String userId){
        // getUserId() is the receiver, so it must not be null; a null userId argument just fails
        // the match.
        if (UserHelper.getUserId().equals(userId)) {
            return new ObjectKey(UserAvatarUpdateHelper.getUserAvatarUpdateTime());
        }
        // Example: at 1,209,600,000 ms the key is 1,209,600,000 / 604,800,000 = 2, shared by every
        // load until the next 604,800,000 ms boundary.
        return new ObjectKey(System.currentTimeMillis() / WEEK_TIME_INTERVAL_MILLIS);
    }
}
