/*
 * Declares a listener that is given a deleted moment's id.
 */
package im.mixbox.magnet.ui.homework

interface OnHomeworkDeleteListener {

    fun onDelete(momentId: String)

}
