/*
 * Builds avatar URLs for users and communities from the configured scheme and API host. getUri is
 * getUriBuilder followed by build.
 */
package im.mixbox.magnet.common

import android.net.Uri
import im.mixbox.magnet.app.BuildHelper

object AvatarUriHelper {

    fun getUri(type: Type, typeId: String, size: String?): String {
        return getUriBuilder(type, typeId, size).build().toString()
    }

    /**
     * Returns the builder itself so callers can add more parameters before building.
     */
    fun getUriBuilder(type: Type, typeId: String, size: String?): Uri.Builder {
        val typeString = when (type) {
            Type.USER -> "user"
            Type.COMMUNITY -> "group"
        }
        val builder = Uri.Builder()
                .scheme(BuildHelper.getServiceScheme())
                // The host may carry a port ("host:port"), which authority() would escape.
                .encodedAuthority(BuildHelper.getApiServerHost())
                .path("api/v3/avatars/$typeString/$typeId")

        // A null size omits the query parameter entirely.
        if (size != null) {
            builder.appendQueryParameter("size", size)
        }
        return builder
    }

    enum class Type {
        USER,
        COMMUNITY,
    }
}
