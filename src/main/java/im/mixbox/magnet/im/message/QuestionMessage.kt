/*
 * Lecture question or answer content. The sending side builds it from fields, and received JSON
 * fills the same four fields.
 */
package im.mixbox.magnet.im.message

import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A lecture question ("question_create") or its answer, in text ("text_reply": answer is the text)
 * or voice ("voice_reply": answer is the audio url, duration its length).
 */
@MessageTag(value = "MG:Question", flag = MessageTag.ISCOUNTED)
class QuestionMessage : ContentMessage {
    var type: String? = null
    var question: String? = null
    var answer: String? = null
    /**
     * 0 when the key is missing, as for a question or a text answer.
     */
    var duration: Int = 0

    /**
     * type should be one of the TYPE_ constants; duration matters only for a voice reply.
     */
    constructor(type: String, question: String?, answer: String?, duration: Int) : super() {
        this.type = type
        this.question = question
        this.answer = answer
        this.duration = duration
    }

    /**
     * Absent keys give null, and duration gives 0.
     */
    constructor(data: ByteArray) : super() {
        val json = parseCommonData(data)
        type = json.getStringOrNull("type")
        question = json.getStringOrNull("question")
        answer = json.getStringOrNull("answer")
        duration = json.getIntOrZero("duration")
    }

    /**
     * The values of type.
     */
    companion object {
        const val TYPE_QUESTION_CREATE = "question_create"
        const val TYPE_TEXT_REPLY = "text_reply"
        const val TYPE_VOICE_REPLY = "voice_reply"
    }
}
