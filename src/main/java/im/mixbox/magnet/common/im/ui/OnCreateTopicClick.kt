/*
 * Callback run when the create-topic link in a share-mode notice is tapped.
 */
package im.mixbox.magnet.common.im.ui

interface OnCreateTopicClick {

    fun onClick()

}
