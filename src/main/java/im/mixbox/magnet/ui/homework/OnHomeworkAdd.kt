/*
 * Declares a listener that receives a newly added homework moment.
 */
package im.mixbox.magnet.ui.homework

import im.mixbox.magnet.data.model.moment.Moment

interface OnHomeworkAdd {

    fun onAdd(moment: Moment)
}
