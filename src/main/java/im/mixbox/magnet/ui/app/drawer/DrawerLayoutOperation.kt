/*
 * Two calls without arguments or results; each implementer decides how its own drawer moves.
 */
package im.mixbox.magnet.ui.app.drawer

/**
 * A screen with the side drawer (DrawerFragment) opens and closes it through this.
 */
interface DrawerLayoutOperation {
    fun open()
    fun close()
}
