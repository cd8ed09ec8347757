package im.mixbox.magnet.data.model.study

/**
 * One episode of a podcast or video column; duration in seconds.
 */
class Episodes(
        val id: String,
        val title: String,
        val duration: Int,
        val attachment_url: String?,
        val cover_url: String?,
        val show_url: String?
)
