package im.mixbox.magnet.data.net

/**
 * Changes to the current member of a community; null values are left out, so only what is set
 * changes. confirmed: the member agreed to the community's convention.
 */
class UpdateMeRequestBody(
        val confirmed: Boolean? = null,
        val nickname: String? = null,
        val self_intro: String? = null
)
