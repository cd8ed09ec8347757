package im.mixbox.magnet.data.db

/**
 * What a group or lecture brings to its conversation row: the conversation id (the group's or
 * lecture's id) and the minimum number of words for a speech message.
 */
class ConversationInfo(val id: String, val minSpeechWords: Int)
