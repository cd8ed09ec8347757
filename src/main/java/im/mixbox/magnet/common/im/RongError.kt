package im.mixbox.magnet.common.im

/**
 * An IM client call that failed, with the client's error code and message in the text.
 */
class RongError(message: String) : Exception(message)
