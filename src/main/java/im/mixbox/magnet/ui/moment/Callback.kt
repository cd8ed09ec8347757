/*
 * The failure message may be null, so whoever shows it needs fallback text.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.model.moment.Moment

/**
 * One page of moments, or the message of the failure.
 */
interface Callback {
    fun onSuccess(moments: List<Moment>)
    fun onFailure(message: String?)
}
