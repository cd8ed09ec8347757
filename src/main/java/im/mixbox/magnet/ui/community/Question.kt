/*
 * Holds one question as read from the question list request, with the asking user nested inside;
 * content, state, nickname and avatar may be null.
 */
package im.mixbox.magnet.ui.community

/**
 * A question asked in a community, with the points offered for an answer.
 */
class Question(
        val id: String,
        val content: String?,
        val tags_array: List<String>,
        val points: Int,
        val state: String?,
        val questioner: Questioner
) {
    class Questioner(
            val id: String,
            val nickname: String?,
            val avatar: String?
    )
}
