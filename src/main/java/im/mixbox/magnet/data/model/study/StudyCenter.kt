package im.mixbox.magnet.data.model.study

/**
 * One module of a community's study center: a picture, video or link; aspect_ratio is the cover's
 * width to height, as a layout ratio like "16:9".
 */
class StudyCenter(
        val id: String?,
        val type: String?,
        val title: String,
        val url: String?,
        val cover_url: String?,
        val aspect_ratio: String?,
        val is_show_title: Boolean?
)
