/*
 * Builds the app's request manager type for Glide from the Glide instance, the lifecycle the
 * manager follows, its node in the request manager tree and the context.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import im.mixbox.magnet.common.image.GlideRequests;

/**
 * What Glide's annotation processor generates with the app's GlideRequests: every request manager
 * Glide hands out is a GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // All four arguments pass through unchanged, and each call returns a new manager.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
