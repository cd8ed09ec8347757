/*
 * Declares a callback that a player invokes each time its counter ticks.
 */
package im.mixbox.magnet.baseplayer.player

interface OnCounterUpdateListener {

    /**
     * 定时器
     */
    fun onCounter()
}
