package im.mixbox.magnet.data.model.lecture

/**
 * One resolution of a video: its name (e.g. "高清") and address.
 */
class FormatUrl(
        val name: String?,
        val https_url: String
)
