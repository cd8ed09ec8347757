/*
 * Single-method callback interface whose loginRefresh takes no arguments and returns nothing.
 */
package im.mixbox.magnet.ui.app

interface LoginRefreshListener {
    fun loginRefresh()
}
