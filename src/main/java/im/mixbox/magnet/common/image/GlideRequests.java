/*
 * Makes every request builder a GlideRequest by overriding as(), the factory behind Glide's
 * RequestManager builders; load and download only narrow the declared return type.
 */
package im.mixbox.magnet.common.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Typed RequestManager: builders it starts are GlideRequests. Glide creates it through
 * com.bumptech.glide.GeneratedRequestManagerFactory, which GlideApp.with relies on for its cast.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Glide's asDrawable, asBitmap and downloadOnly all come through here, so this is the one
        // place that picks the builder class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // super.load builds through asDrawable and so through as(), which makes the result a
        // GlideRequest and lets the cast hold.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }
}
