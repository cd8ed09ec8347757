/*
 * Typed request options: a RequestOptions subclass whose overrides only narrow each builder's
 * return type to GlideOptions, so chained calls keep this type. It also has static factories that
 * start a new options object with a single setting. The no-argument factories (noAnimation,
 * noTransformation and the four crop or fit ones) build their instance on first call, store it in
 * a static field and return that same object afterwards. autoClone makes any later modifying call
 * on that instance work on a copy, so the shared instance keeps its setting.
 */
package im.mixbox.magnet.common.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Each of these six fields caches the result of the no-argument factory of matching name and
     * stays null until that factory runs once.
     */
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions noTransformation4;
    private static GlideOptions noAnimation5;

    /**
     * Scales the target size before decoding; for example, 0.5 against a 200 by 100 view loads the
     * image at 100 by 50.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideOptions()
                .sizeMultiplier(value);
    }

    /**
     * Chooses which of the source data and the transformed results are kept in the disk cache.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy value) {
        return new GlideOptions()
                .diskCacheStrategy(value);
    }

    /**
     * Orders this load against others waiting in Glide's queue.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority value) {
        return new GlideOptions()
                .priority(value);
    }

    /**
     * Drawable shown while loading; the int overload below takes a drawable resource id instead.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable value) {
        return new GlideOptions()
                .placeholder(value);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int value) {
        return new GlideOptions()
                .placeholder(value);
    }

    /**
     * Drawable shown when the load fails.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable value) {
        return new GlideOptions()
                .error(value);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int value) {
        return new GlideOptions()
                .error(value);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean value) {
        return new GlideOptions()
                .skipMemoryCache(value);
    }

    /**
     * Loads at this fixed size instead of the target's measured size, for example 300 by 200.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        return new GlideOptions()
                .override(width, height);
    }

    /**
     * One value sets both sides, so overrideOf(100) equals overrideOf(100, 100).
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0) int value) {
        return new GlideOptions()
                .override(value);
    }

    /**
     * The key is mixed into the cache key, so a different key makes Glide skip entries cached
     * under the old one.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key value) {
        return new GlideOptions()
                .signature(value);
    }

    /**
     * Preferred bitmap config for decoding, such as PREFER_RGB_565, which uses two bytes per pixel
     * against four for ARGB_8888.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat value) {
        return new GlideOptions()
                .format(value);
    }

    /**
     * Frame time in microseconds to pull from a video model.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        return new GlideOptions()
                .frame(value);
    }

    /**
     * Controls how a large source is scaled down toward the requested size while decoding.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy value) {
        return new GlideOptions()
                .downsample(value);
    }

    /**
     * Timeout in milliseconds for HTTP fetches.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GlideOptions()
                .timeout(value);
    }

    /**
     * Compression quality from 0 to 100, used when a transformed bitmap is written to the disk
     * cache.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        return new GlideOptions()
                .encodeQuality(value);
    }

    /**
     * Image format for that same disk cache encoding step.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat value) {
        return new GlideOptions()
                .encodeFormat(value);
    }

    /**
     * Resource class to decode to, for example Bitmap.class.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> value) {
        return new GlideOptions()
                .decode(value);
    }

    /**
     * Shared instance built once; dontAnimate turns off animated GIF decoding, so GIFs show as
     * still images.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimation5;
    }

    /**
     * Shared instance; dontTransform clears every transformation, including ones Glide would pick
     * from the ImageView's scale type.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformation4;
    }

    /**
     * Sets any typed Option, for settings that have no dedicated factory.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T argument) {
        return new GlideOptions()
                .set(option, argument);
    }

    /**
     * Shared fitCenter instance, which scales so the whole image fits inside the target while
     * keeping its aspect ratio.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterTransform0;
    }

    /**
     * Shared centerInside instance, which works like fitCenter but never enlarges an image already
     * smaller than the target.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions()
                    .centerInside()
                    .autoClone();
        }
        return centerInsideTransform1;
    }

    /**
     * Shared centerCrop instance, which fills the target and trims the overflow equally from both
     * sides.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            centerCropTransform2 = new GlideOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropTransform2;
    }

    /**
     * Shared circleCrop instance, which center crops to a square and then masks it to a circle.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropTransform3;
    }

    /**
     * Builds a new object on each call, unlike the shared factories, because the argument varies.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transforms) {
        return new GlideOptions()
                .transform(transforms);
    }

    /**
     * Like every override below, this only narrows the type. The base method returns this object,
     * or a copy of it once autoClone is on, so the runtime class stays GlideOptions and the cast
     * holds.
     */
    @CheckResult
    @Override
    public GlideOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Deprecated form of the varargs transform further down.
     */
    @Deprecated
    @CheckResult
    @SafeVarargs
    @Override
    public final GlideOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * Locks this object and marks it so that each later modifying call returns an altered copy,
     * leaving this one unchanged; the shared factory instances rely on that.
     */
    @SuppressWarnings("ChainOfInstanceofChecks")
    @NonNull
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Returns an unlocked copy that can be changed without affecting this one.
     */
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * Lets source fetches use an unbounded thread pool instead of the default fixed-size one.
     */
    @CheckResult
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * With true, the load fails instead of fetching from the source when the item is not already
     * cached.
     */
    @CheckResult
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @Override
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * Drawable shown when the model itself is null, as opposed to error, which covers failed
     * loads.
     */
    @CheckResult
    @Override
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @Override
    public GlideOptions fallback(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @CheckResult
    @Override
    public GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * Theme used to resolve theme attributes in resource drawables such as placeholders.
     */
    @CheckResult
    @Override
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * Fixed decode size; override(size) below does the same with both sides equal.
     */
    @CheckResult
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @CheckResult
    @Override
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @CheckResult
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @CheckResult
    @Override
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    /**
     * Optional transforms skip resource types that have no matching transformation; the
     * non-optional form, such as centerCrop below, makes such a load fail instead.
     */
    @CheckResult
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                              @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Registers the transformation for resourceClass alone, replacing any earlier one set for that
     * class.
     */
    @CheckResult
    @Override
    public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * Several transformations run in the given order, each on the previous one's output.
     */
    @CheckResult
    @SafeVarargs
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @CheckResult
    @Override
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @Override
    public GlideOptions frame(@IntRange(from = 0) long value) {
        return (GlideOptions) super.frame(value);
    }

    @CheckResult
    @Override
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    /**
     * Keeps decoded bitmaps out of the hardware config so their pixels stay readable and can be
     * drawn on a software canvas.
     */
    @CheckResult
    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * Copies the settings made on other over this object's values; settings that other never
     * touched keep their current values.
     */
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }

    /**
     * After locking, modifying calls throw unless autoClone is on, in which case they work on a
     * copy.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @CheckResult
    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @CheckResult
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }
}
