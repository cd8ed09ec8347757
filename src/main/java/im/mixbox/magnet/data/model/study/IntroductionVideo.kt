/*
 * Plain data for one video: its title, cover, address and duration.
 */
package im.mixbox.magnet.data.model.study

class IntroductionVideo(
        val title: String?,
        val cover_url: String?,
        val video_url: String?,
        val duration: Int
)
