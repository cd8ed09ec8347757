/*
 * Single-method callback that hands its implementer a tag string.
 */
package im.mixbox.magnet.ui.main.community.home.tag

interface OnTagClickListener {

    fun onClick(tag: String)
}
