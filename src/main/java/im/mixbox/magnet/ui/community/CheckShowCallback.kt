/*
 * Receives an alert check's outcome; onShow carries the AlertType and its data.
 */
package im.mixbox.magnet.ui.community

/**
 * The answer of an alert presenter: show this alert, show none, or the check failed.
 */
interface CheckShowCallback {
    fun onShow(type: AlertType, alertData: AlertData)
    fun onNotShow()
    fun onFailure()
}
