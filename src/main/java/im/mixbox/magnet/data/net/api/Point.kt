package im.mixbox.magnet.data.net.api

/**
 * Points earned by inviting others since a given time.
 */
class Point(val points: Int)
