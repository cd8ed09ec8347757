/*
 * Decides what a tap on the location row does in LocationViewBinder.
 */
package im.mixbox.magnet.ui.profile

/**
 * The state of the current-location row of the region picker.
 */
enum class LocationState {
    LOADING, PERMISSION_DENIED, SUCCESS, FAILURE
}
