package im.mixbox.magnet.im.message

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A group's notice as a group update carries it; a null title means the notice was removed.
 */
data class GroupNotice(
        val title: String? = null,
        val content: String? = null,
        @SerializedName("update_at") val updateAt: Date? = null
)
