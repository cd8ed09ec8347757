/*
 * Decides whether a latest version string is newer than the current one by comparing their dotted
 * parts as integers.
 */
package im.mixbox.magnet.util

object VersionCompareUtil {

    /**
     * Compares dotted versions number by number ("7.10.0" is newer than "7.9.3"; a missing part
     * counts 0, text after the digits of a part is ignored).
     */
    fun haveNewVersion(currentVersion: String?, latestVersion: String?): Boolean {
        // A null or empty version on either side never counts as an update.
        if (currentVersion.isNullOrEmpty() || latestVersion.isNullOrEmpty()) return false
        val current = parts(currentVersion)
        val latest = parts(latestVersion)
        for (i in 0 until maxOf(current.size, latest.size)) {
            val c = current.getOrElse(i) { 0 }
            val l = latest.getOrElse(i) { 0 }
            // The first differing number decides: for "7.9.3" against "7.10.0" index 1 differs and
            // 10 > 9 gives true; "1.2" against "1.2.0" never differ and give false.
            if (l != c) return l > c
        }
        return false
    }

    /**
     * "0beta" reads as 0, "rc" as 0, and a run of digits too long for an Int also falls back to 0.
     */
    private fun parts(version: String): List<Int> =
            version.trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
}
