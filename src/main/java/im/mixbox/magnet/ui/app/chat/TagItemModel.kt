package im.mixbox.magnet.ui.app.chat

import android.view.View
import androidx.annotation.DrawableRes

/**
 * One tag of the find-group screen: its text, an optional icon, what a tap loads, and whether it
 * is the selected one.
 */
class TagItemModel(
        val tag: String,
        val listener: View.OnClickListener,
        @DrawableRes val iconRes: Int? = null,
        var isSelected: Boolean = false
)
