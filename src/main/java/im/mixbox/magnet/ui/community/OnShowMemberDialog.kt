package im.mixbox.magnet.ui.community

/**
 * Callback with no arguments, called to show the member dialog.
 */
interface OnShowMemberDialog {
    fun onShow()
}
