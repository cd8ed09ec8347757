/*
 * Plugs the app's request type into Glide. The module excludes no other module classes and hands
 * Glide a factory that builds every request manager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for an app that uses the generated API: Glide loads
 * this class by name at start and takes its request manager factory, so GlideApp.with returns
 * im.mixbox.magnet.common.image.GlideRequests. Registers no components of its own.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * The context is neither kept nor used.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty, so no module class is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The factory holds no state, so a new one on each call behaves the same as a shared one.
        return new GeneratedRequestManagerFactory();
    }
}
