/*
 * Formats a count for display: below 1,000 as written, up to 9,999 as thousands with a "k" suffix,
 * and beyond that as ten-thousands with a "w" suffix, with one truncated decimal.
 */
package im.mixbox.magnet.ui.subject

object CountShowHelper {

    /**
     * 显示数字转换
     */
    fun getShowCount(count: Int): String {
        return when {
            count < 1_000 -> "$count"
            count in 1_000..9_999 -> {
                val heightCount = count / 1000
                val lowCount = (count - heightCount * 1000) / 100
                if (lowCount > 0) "$heightCount.${lowCount}k" else "${heightCount}k"
            }
            else -> {
                val heightCount = count / 10_000
                // For example, 12,345 gives 1 and 2, so "1.2w", while 20,500 gives 2 and 0, so
                // "2w".
                val lowCount = (count - (heightCount * 10_000)) / 1_000
                if (lowCount > 0) "$heightCount.${lowCount}w" else "${heightCount}w"
            }
        }
    }
}
