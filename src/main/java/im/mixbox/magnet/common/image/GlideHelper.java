/*
 * Builds and starts Glide loads for the app. request() assembles the shared chain: it picks a
 * request manager with with(), loads the model, logs failures with their causes, then adds the
 * placeholder, cross-fade and center crop. The loadImage overloads add optional transformations
 * and start the load into the ImageView. downloadImage fetches a file off the main thread, and
 * clearMemoryCache posts the memory clear to the UI thread.
 */
package im.mixbox.magnet.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import im.mixbox.magnet.base.R;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public final class GlideHelper {
    private static final String TAG = "Glide";

    private GlideHelper() {
        // no instance
    }

    public static void loadImage(ImageView imageView, Object url) {
        loadImage(imageView, url, R.drawable.ic_placeholder_default);
    }

    public static void loadImage(
            ImageView imageView,
            Object url,
            @DrawableRes int defaultResource,
            BitmapTransformation transformation) {
        // transform() in the varargs overload replaces the centerCrop set by request(), so this
        // overload passes CenterCrop first to keep the crop. MultiTransformation applies them in
        // order, so the given transformation, for example rounded corners, works on the already
        // cropped bitmap.
        loadImage(imageView, url, defaultResource, new CenterCrop(), transformation);
    }

    public static void loadImage(
            ImageView imageView,
            Object url,
            @DrawableRes int defaultResource,
            BitmapTransformation... transformation) {
        request(imageView, url, defaultResource)
                .transform(new MultiTransformation<>(transformation))
                .into(imageView);
    }

    public static GlideRequest<Drawable> request(ImageView imageView, Object url) {
        return request(imageView, url, R.drawable.ic_placeholder_default);
    }

    public static void loadImage(
            ImageView imageView,
            Object url,
            @DrawableRes int defaultResource) {
        request(imageView, url, defaultResource).into(imageView);
    }

    public static GlideRequest<Drawable> request(
            ImageView imageView,
            Object url,
            @DrawableRes int defaultResource) {

        // url is an Object so that any model Glide accepts, such as a string, Uri, File or
        // resource id, can be passed.
        return with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {

                        // Glide may pass null here; when an exception is present, the failure is
                        // logged first and then each of its causes as a separate warning.
                        if (e != null) {
                            Timber.tag(TAG).e(e, "Load failed");
                            for (Throwable rootCause : e.getCauses()) {
                                Timber.tag(TAG).w(rootCause, "Caused by");
                            }
                        }
                        // Returning false leaves the failure unhandled, so Glide still updates the
                        // target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the target and run the
                        // cross-fade.
                        return false;
                    }
                })
                .placeholder(defaultResource)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop();
    }


    public static GlideRequests with(Context context) {
        // Glide rejects requests on a destroyed Activity, so a finishing or destroyed one falls
        // back to the application context, as any non-Activity context does; those loads are then
        // not tied to a screen's lifecycle.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!isActivityDestroyed(activity)) {
                return GlideApp.with(activity);
            }
        }
        return GlideApp.with(context.getApplicationContext());
    }

    private static boolean isActivityDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static Single<File> downloadImage(Context context, String url) {
        // submit().get() blocks until the file is in Glide's disk cache, so it runs on the io
        // scheduler. A failed download surfaces as the Single's error, and the result is delivered
        // on the main thread.
        return Single.just(url)
                .map(it -> with(context)
                        .download(it)
                        .submit()
                        .get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void clearMemoryCache() {
        // Glide's clearMemory must be called on the main thread, which is why it is posted there.
        AndroidUtilities.runOnUIThread(() -> GlideApp.get(MagnetApplicationContext.context).clearMemory());
    }
}
