package im.mixbox.magnet.common

/**
 * The device location could not be had (no permission, no provider).
 */
class LocationException(message: String) : Exception(message)
