package im.mixbox.magnet.ui.moment

/**
 * A mention in a moment's text, "@name:integerId": the name as written and the user's integer id
 * when the text carries one.
 */
data class MentionUser(val mentionUser: String, val userIntId: String?)
