package im.mixbox.magnet.ui.community

/**
 * Callback receiving the type of alert to show and its data.
 */
interface OnShowAlert {
    fun onShow(type: AlertType, alertData: AlertData)
}
