/*
 * Plain values without data, in the order HTTP, NETWORK, UNEXPECTED.
 */
package im.mixbox.magnet.data.net.api

/**
 * Where an APIError came from: an HTTP error reply, no connection, or anything else.
 */
enum class Kind {
    HTTP, NETWORK, UNEXPECTED
}
