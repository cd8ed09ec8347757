/*
 * Declares a single no-argument callback, onCountChange, for listeners of selected tag counts.
 */
package im.mixbox.magnet.ui.profile

interface SelectedTagCountListener {
    fun onCountChange()
}
