/*
 * Carries a Comment through an Intent: wrapResult stores it as Gson JSON under one extra key, and
 * obtainResult parses that key back into CommentData.
 */
package im.mixbox.magnet.ui.comment

import android.content.Intent
import im.mixbox.magnet.data.model.comment.Comment
import im.mixbox.magnet.util.JsonUtils

object CommentInputResultHelper {

    fun obtainResult(data: Intent): CommentData{
        val content = data.getStringExtra("im.mixbox.magnet.comment_content")
        val comment = JsonUtils.getGson().fromJson(content, Comment::class.java)
        return CommentData(comment)
    }

    fun wrapResult(comment: Comment): Intent {
        val intent = Intent()
        intent.putExtra("im.mixbox.magnet.comment_content", JsonUtils.getGson().toJson(comment))
        return intent
    }
}
