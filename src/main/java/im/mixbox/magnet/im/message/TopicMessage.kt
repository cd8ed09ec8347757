/*
 * Topic content decoded from received bytes. The type string picks which TopicData class is built
 * from the data object.
 */
package im.mixbox.magnet.im.message

import im.mixbox.magnet.data.model.im.message.TopicMessageBody
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A topic posted to a group ("topic_created", data is a TopicCreate) or a comment on one
 * ("topic_commented", data is a TopicComment); id and title are the topic's. Any other type does
 * not decode.
 */
@MessageTag(value = "MG:Topic", flag = MessageTag.ISCOUNTED)
class TopicMessage(data: ByteArray) : ContentMessage() {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    /**
     * Always set once init finishes, because every other path throws.
     */
    lateinit var data: TopicData

    init {
        val json = parseCommonData(data)
        id = json.getStringOrNull("id")
        type = json.getStringOrNull("type")
        title = json.getStringOrNull("title")
        val body = json.getObjectOrNull("data")
                ?: throw IllegalArgumentException("topic message without data")
        // A missing type is null and falls into the else branch.
        this.data = when (type) {
            TopicMessageBody.TYPE_CREATED -> TopicCreate(body)
            TopicMessageBody.TYPE_COMMENTED -> TopicComment(body)
            else -> throw IllegalArgumentException("unsupported topic type:$type")
        }
    }
}
