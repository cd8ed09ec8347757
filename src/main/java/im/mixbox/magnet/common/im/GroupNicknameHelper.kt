/*
 * Picks the name segment of a group nickname by splitting the nickname and its format on the same
 * divider and taking the part at the format's name position.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.model.NicknameFormat

object GroupNicknameHelper {
    private val nicknameRegex = "[称|名]".toRegex()

    fun getBriefNickname(format: String, nickname: String?): String? {
        val innerNickname = nickname ?: return null
        // 找到分隔符
        val divider = NicknameFormat.DIVIDERS
                .firstOrNull { format.contains(it) }
                ?: return null
        val nicknameParts = innerNickname.split(divider)
        val index = format.split(divider)
                .indexOfFirst {
                    nicknameRegex.containsMatchIn(it)
                }
        // Returns null when no format segment matches the regex (index -1) or the nickname has too
        // few parts for that position.
        return if (index < 0 || index >= nicknameParts.size) {
            null
        } else {
            nicknameParts[index]
        }
    }
}
