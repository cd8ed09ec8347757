/*
 * Plugs the picture selector's image loading into the app's Glide setup. The library calls these
 * ImageEngine methods, and each starts a GlideHelper request for the given context. One shared
 * instance is handed out through createGlideEngine.
 */
package im.mixbox.magnet.common.pictureselector

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import im.mixbox.magnet.common.image.GlideHelper

/**
 * The picture selector's image loader, backed by Glide through GlideHelper.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        GlideHelper.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        GlideHelper.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers decode as a Bitmap at 180 by 180 pixels, cropped to fill the square; grid
        // cells below use 200 by 200.
        GlideHelper.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        GlideHelper.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        GlideHelper.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        GlideHelper.with(context).resumeRequests()
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
