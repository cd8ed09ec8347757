/*
 * Implementers supply a title string through getTitle.
 */
package im.mixbox.magnet.ui.app

interface ToolbarInfoProvider {
    fun getTitle(): String
}
