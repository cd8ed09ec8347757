package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.model.User
import java.util.Date

/**
 * A question asked to one member of a community (v4/questions); answering it posts an Answer
 * moment that carries it. state is "pending" until answered.
 */
class Question(
        val id: String,
        val content: String,
        val tags_array: List<String> = emptyList(),
        val points: Int = 0,
        val questioner: User,
        val answerer: User? = null,
        val state: String? = null,
        val created_at: Date? = null
)
