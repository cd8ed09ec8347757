/*
 * Single-method callback that is handed an AppMainActivity.Tag through onChange.
 */
package im.mixbox.magnet.ui.app

interface OnChangeTabListener {
    fun onChange(tag: AppMainActivity.Tag)
}
