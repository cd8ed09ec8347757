package im.mixbox.magnet.ui.comment

import im.mixbox.magnet.data.model.comment.Comment

/**
 * A comment just sent from CommentInputActivity, handed back to the page that asked for it.
 */
data class CommentData(val comment: Comment)
