package im.mixbox.magnet.data.net

/**
 * What a user's study report share picture shows; total_learn_time in minutes.
 */
class StudyReportShare(
        val background_image_url: String?,
        val desc: String,
        val total_learn_time: Int,
        val total_learn_days: Int,
        val attended_courses_count: Int,
        val attended_lectures_count: Int,
        val h5_homepage_url: String
)
