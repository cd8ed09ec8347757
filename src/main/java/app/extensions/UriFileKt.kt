package app.extensions

import android.net.Uri
import java.io.File

/**
 * Convert Uri -> File.
 */
fun Uri.toFile(): File = File(path)

/**
 * Convert File -> Uri.
 */
fun File.toUri(): Uri = Uri.fromFile(this)

/**
 * Convert String -> Uri.
 */
fun String.parseUri(): Uri = Uri.parse(this)
