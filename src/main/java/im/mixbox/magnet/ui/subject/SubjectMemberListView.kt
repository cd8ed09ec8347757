/*
 * Shows the avatars of a subject's participants as a row of 24dp images.
 */
package im.mixbox.magnet.ui.subject

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.util.PixelUtils

/**
 * The avatars of the people taking part in a subject, in a row.
 */
class SubjectMemberListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setData(avatars: List<String>?) {
        // Clears the old avatars first, so a repeated call replaces the row; a null list leaves it
        // empty. The gap after each avatar is a quarter of its size, so 6dp.
        removeAllViews()
        val size = PixelUtils.dp2px(24f)
        for (avatar in avatars.orEmpty()) {
            val image = ImageView(context)
            addView(image, LayoutParams(size, size).apply { marginEnd = size / 4 })
            GlideHelper.loadImage(image, avatar)
        }
    }
}
