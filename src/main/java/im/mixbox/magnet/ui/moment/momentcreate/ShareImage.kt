/*
 * A Serializable pairing of an image file with optional text.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import java.io.File
import java.io.Serializable

class ShareImage(val imageFile: File, val text: String? = null) : Serializable
