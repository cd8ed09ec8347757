/*
 * Small Kotlin helpers for reading Gson objects, parsing ISO 8601 dates and creating directories.
 */
package im.mixbox.magnet.util

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.util.ISO8601Utils
import java.io.File
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * The member's value when it is a JSON string; null when missing, null, or of another kind.
 */
fun JsonObject.getStringOrNull(memberName: String): String? {
    val element = get(memberName)
    // A number or boolean member returns null rather than being converted to text.
    return if (element is JsonPrimitive && element.isString) element.asString else null
}

/**
 * An ISO 8601 date ("2019-05-01T08:30:00+08:00"), or null when the text is not one.
 */
fun String.toDate(): Date? = try {
    ISO8601Utils.parse(this, ParsePosition(0))
} catch (e: ParseException) {
    null
}

/**
 * Makes the directory and any missing parents; true when it exists afterwards.
 */
fun createDir(dir: File): Boolean = dir.isDirectory || dir.mkdirs()
