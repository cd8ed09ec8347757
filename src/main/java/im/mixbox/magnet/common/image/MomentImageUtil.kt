/*
 * Sizes an image view to the image's proportions within fixed bounds, then starts a Glide request
 * for it. displayImage passes the default dp bounds to adjustViewAndRequest, which converts them
 * to pixels and gets the clamped view size from calculateSize. It writes that size into the view's
 * layout params and, for network URLs, adds a Qiniu resize or crop suffix before building the
 * request. The view must already have layout params, because they are changed in place.
 */
package im.mixbox.magnet.common.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import im.mixbox.magnet.util.ImageUtil
import im.mixbox.magnet.util.PixelUtils
import im.mixbox.magnet.util.UriUtil
import timber.log.Timber

object MomentImageUtil {

    /**
     * These are default bounds in dp, converted to pixels only inside adjustViewAndRequest.
     */
    private val maxSize = 232
    private val minSize = 58

    fun adjustViewAndRequest(imageView: ImageView, url: String, width: Int, height: Int, maxSize: Int, minSize: Int): GlideRequest<Drawable> {

        val (adjustedWidth, adjustedHeight) = calculateSize(
                width = width,
                height = height,
                maxSize = PixelUtils.dp2px(maxSize.toFloat()),
                minSize = PixelUtils.dp2px(minSize.toFloat())
        )

        imageView.layoutParams.width = adjustedWidth
        imageView.layoutParams.height = adjustedHeight
        imageView.requestLayout()

        val requestUrl = if (!UriUtil.isNetworkUri(url)) {
            url
        } else {
            // This is the long-to-short edge ratio. A zero edge gives Infinity or NaN, and both
            // fail the test below, so the crop branch is chosen.
            val ratio = if (width >= height) {
                width / height.toFloat()
            } else {
                height / width.toFloat()
            }

            // Images no longer than maxSize:minSize (4:1 with the defaults 232 and 58) are fitted
            // whole, and longer ones are cropped. The doubled sizes are dp values, not the pixel
            // sizes used for the view.
            if (ratio <= maxSize / minSize.toFloat()) {
                Qiniu.centerInsideLS(url, maxSize * 2, null)
            } else {
                Qiniu.centerCropLS(url, maxSize * 2, minSize * 2)
            }
        }

        Timber.d("width=$adjustedWidth, height=$adjustedHeight, url=$requestUrl")

        return GlideHelper
                .request(imageView, requestUrl)
                .override(adjustedWidth, adjustedHeight)
    }

    /**
     * Scales the size so that the long edge stays within maxSize and the short edge
     * is at least minSize, keeping the orientation of the original image.
     */
    fun calculateSize(width: Int, height: Int, maxSize: Int, minSize: Int): ImageUtil.Dimension {
        // A zero edge gives no ratio, so a minSize square is returned.
        if (width == 0 || height == 0) {
            return ImageUtil.Dimension(minSize, minSize)
        }

        var longEdge = width
        var shortEdge = height

        val finalMaxSize = maxSize
        val finalMinSize = minSize

        val landscape = longEdge >= shortEdge
        if (!landscape) {
            longEdge = height
            shortEdge = width
        }

        val ratio: Float = longEdge / shortEdge.toFloat()

        // For example, 1000x250 with bounds 232/58 has ratio 4, so the long edge becomes 232 and
        // the short edge max(58, 58) = 58. For 40x20, the short edge 20 is under 58, so the long
        // edge becomes min(116, 232) = 116.
        if (longEdge > finalMaxSize) {
            shortEdge = Math.max((finalMaxSize / ratio).toInt(), finalMinSize)
            longEdge = finalMaxSize
        } else if (shortEdge < finalMinSize) {
            longEdge = Math.min((finalMinSize * ratio).toInt(), finalMaxSize)
            shortEdge = finalMinSize
        }

        // For portrait images, the edges are swapped back so the result is width then height.
        if (!landscape) {
            val temp = shortEdge
            shortEdge = longEdge
            longEdge = temp
        }

        return ImageUtil.Dimension(longEdge, shortEdge)
    }

    fun displayImage(imageView: ImageView, url: String, width: Int, height: Int) {
        MomentImageUtil
                .adjustViewAndRequest(imageView, url, width, height, maxSize, minSize)
                .into(imageView)
    }
}
