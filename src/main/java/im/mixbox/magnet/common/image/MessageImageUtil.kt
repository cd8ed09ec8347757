/*
 * Turns a picture's pixel width and height into a view size within the bounds below, using
 * MomentImageUtil.calculateSize. It then loads the image through a MomentImageUtil request built
 * with the same bounds.
 */
package im.mixbox.magnet.common.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import im.mixbox.magnet.util.PixelUtils

/**
 * Sizes chat and favourite images (and video covers) by the picture's own proportions, within
 * the bounds of a message bubble, the way MomentImageUtil does for moments.
 */
object MessageImageUtil {

    /**
     * Both bounds are in dp; setupSize converts them to pixels before calculating.
     */
    private const val maxSize = 150
    private const val minSize = 50

    fun setupSize(view: View, width: Int, height: Int) {
        val (adjustedWidth, adjustedHeight) = MomentImageUtil.calculateSize(
                width = width,
                height = height,
                maxSize = PixelUtils.dp2px(maxSize.toFloat()),
                minSize = PixelUtils.dp2px(minSize.toFloat())
        )
        val params = view.layoutParams
        // Assigning new params through setLayoutParams schedules a layout by itself, but changing
        // the fields of existing params does not, hence the requestLayout.
        if (params == null) {
            view.layoutParams = ViewGroup.LayoutParams(adjustedWidth, adjustedHeight)
        } else {
            params.width = adjustedWidth
            params.height = adjustedHeight
            view.requestLayout()
        }
    }

    fun displayImage(imageView: ImageView, url: String, width: Int, height: Int) {
        // A view that already has params is handed to adjustViewAndRequest with the same sizes.
        if (imageView.layoutParams == null) {
            setupSize(imageView, width, height)
        }
        MomentImageUtil
                .adjustViewAndRequest(imageView, url, width, height, maxSize, minSize)
                .into(imageView)
    }
}
