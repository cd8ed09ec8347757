/*
 * Nested data for one lesson: attachment holds a single url plus optional FormatUrl entries, one
 * per resolution, and every field can be null.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.lecture.FormatUrl

/**
 * The content of a course section; attachment_type is e.g. "video" or "audio".
 */
class Lesson(
        val id: String?,
        val title: String?,
        val attachment_type: String?,
        val attachment: Attachment?,
        val resource_uri: String?
) {
    class Attachment(
            val url: String?,
            val multi_format_urls: List<FormatUrl>?
    )
}
