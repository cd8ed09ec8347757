/*
 * Masks a number for display. Numbers of four characters or fewer become all asterisks, and longer
 * ones hide four middle characters.
 */
package im.mixbox.magnet.util

object PhoneNumberUtil {

    fun getSafeShowNumber(number: String?): String {
        if (number.isNullOrEmpty()) {
            return ""
        }

        if (number.length <= 4) {
            return StringBuilder().apply {
                for (i in 0 until number.length) {
                    append("*")
                }
            }.toString()
        }

        // For example, "13812345678" has length 11, so startCount is 3 and the result is
        // "138****5678".
        val startCount = (number.length - 4) / 2
        return StringBuilder(number).toString()
                .replaceRange(startCount, startCount + 4, "****").toString()
    }
}
