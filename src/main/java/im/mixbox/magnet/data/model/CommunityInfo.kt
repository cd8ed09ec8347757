package im.mixbox.magnet.data.model

import android.net.Uri

/**
 * What a user enters to create a community; the pictures are local until uploaded.
 */
class CommunityInfo(
        val name: String,
        val info: String,
        val avatarUri: Uri?,
        val bgAvatarUri: Uri?
)
