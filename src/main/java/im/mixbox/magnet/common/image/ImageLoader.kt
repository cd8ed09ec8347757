/*
 * Loads an image into a view through GlideHelper, with a placeholder drawable and corners rounded
 * to the given radius.
 */
package im.mixbox.magnet.common.image

import android.widget.ImageView
import im.mixbox.magnet.base.R
import im.mixbox.magnet.common.glide.RectRoundTransformation

object ImageLoader {
    fun loadRoundedImage(imageView: ImageView, model: Any?, roundRadius: Int) {
        GlideHelper.loadImage(imageView, model, R.drawable.ic_placeholder_radius4, RectRoundTransformation(roundRadius))
    }
}
