package im.mixbox.magnet.data.model.study

/**
 * A sub block of the study center, opening url.
 */
class SbuBlock(
        val title: String?,
        val icon: String?,
        val url: String?
)
