/*
 * Holds a url and a display_quantity count as read-only constructor properties.
 */
package im.mixbox.magnet.data.model.study

class Botbrain(
        val url: String,
        val display_quantity: Int
)
