package im.mixbox.magnet.data.model.study

/**
 * One module of a community's study center: a picture, video or link; aspect_ratio is width over
 * height of the cover.
 */
class StudyCenter(
        val id: String?,
        val type: String?,
        val title: String,
        val url: String?,
        val cover_url: String?,
        val aspect_ratio: Float?,
        val is_show_title: Boolean?
)
