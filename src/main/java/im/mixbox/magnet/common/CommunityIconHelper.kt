/*
 * Loads a community's avatar into an ImageView as a circle, using AvatarUriHelper for the URL and
 * GlideHelper for loading.
 */
package im.mixbox.magnet.common

import android.widget.ImageView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.glide.CircleTransformation
import im.mixbox.magnet.common.image.GlideHelper

object CommunityIconHelper {

    private const val SIZE_THUMB120 = "thumb120"

    fun displayCircleIcon(imageView: ImageView, communityId: String) {
        // Requests the thumb120 avatar variant and passes a circular placeholder drawable to match
        // the circle crop.
        GlideHelper.loadImage(imageView,
                AvatarUriHelper.getUri(AvatarUriHelper.Type.COMMUNITY, communityId, SIZE_THUMB120),
                R.drawable.ic_placeholder_circle,
                CircleTransformation(0, 0))
    }

}
