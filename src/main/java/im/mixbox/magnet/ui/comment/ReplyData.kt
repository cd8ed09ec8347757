package im.mixbox.magnet.ui.comment

/**
 * What a comment answers: the commented item and, for a reply, the comment replied to (and the
 * top comment it hangs under).
 */
data class ReplyData @JvmOverloads constructor(
        val commentableId: String,
        val commentableType: String,
        val replyCommentId: String? = null,
        val replyCommentCreatorName: String? = null,
        val replyTopCommentId: String? = null
)
