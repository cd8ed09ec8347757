package im.mixbox.magnet.data.model.study

/**
 * The study page behind a theme banner.
 */
class StudyResponse(
        val id: String?,
        val title: String?,
        val data: StudyCenterData?
)
