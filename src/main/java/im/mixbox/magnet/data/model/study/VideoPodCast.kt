/*
 * Describes one video podcast as read-only constructor properties: ids, display text, image and
 * link URLs, counts and an introduction video.
 */
package im.mixbox.magnet.data.model.study

/**
 * show_url is the only nullable field, and open_introduction_video defaults to false when a caller
 * omits it.
 */
class VideoPodCast(
        val id: String,
        val group_id: String,
        val title: String,
        val simple_desc: String,
        val playlist_id: String,
        val logo_url: String,
        val show_url: String?,
        val share_desc: String,
        val joined_count: Int,
        val open_introduction_video: Boolean = false,
        val introduction: IntroductionVideo,
        val total_episodes_count: Int,
        val invitation_url: String
)
