/*
 * Decides a new moment's starting visibility from a cached choice and writes that choice back.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import im.mixbox.magnet.data.pref.CacheHelper

/**
 * Whether a new moment starts public. Moments from the record square remember the last choice
 * (until it is cleared); every other moment starts public.
 */
class MomentVisibilityPresenter(private val isFromSquare: Boolean) {

    fun isPublic(): Boolean {
        // Only the private marker makes a square moment private: a cleared (null) or public cache
        // gives true, and moments not from the square always get true.
        return !isFromSquare || CacheHelper.getCreateMomentVisibility() != CacheHelper.SQUARE_MOMENT_PRIVATE
    }

    fun updateMomentVisibility(isPublic: Boolean) {
        CacheHelper.setCreateMomentVisibility(if (isPublic) CacheHelper.SQUARE_MOMENT_PUBLIC else CacheHelper.SQUARE_MOMENT_PRIVATE)
    }

    fun clearMomentVisibility() {
        CacheHelper.setCreateMomentVisibility(null)
    }
}
