/*
 * Wraps a nullable UserInfo as the contact of a response.
 */
package im.mixbox.magnet.data.net

class Contact (
        val contact: UserInfo?
)
