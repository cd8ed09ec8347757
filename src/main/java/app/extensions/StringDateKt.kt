/*
 * Parses ISO 8601 date strings with Gson's utility, either throwing ParseException or returning
 * null on malformed input.
 */
package app.extensions

import java.text.ParseException
import java.text.ParsePosition
import java.util.Date
import com.google.gson.internal.bind.util.ISO8601Utils

@Throws(ParseException::class)
fun String.parseDate(): Date = ISO8601Utils.parse(this, ParsePosition(0))

fun String.parseDateOrNull(): Date? = try {
  parseDate()
} catch (e: ParseException) {
  null // incorrect input date format
}
