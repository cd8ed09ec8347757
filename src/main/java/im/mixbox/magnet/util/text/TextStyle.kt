/*
 * Names the colour resource each custom-tag style paints its text with.
 */
package im.mixbox.magnet.util.text

import androidx.annotation.ColorRes
import im.mixbox.magnet.R

/**
 * How text inside a custom tag is shown (see String.style).
 */
enum class Style(@ColorRes val colorRes: Int) {
    highlight(R.color.tomato),
    greenHighlight(R.color.greenish_teal)
}
