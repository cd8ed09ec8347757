/*
 * Lets a caller be told once share-mode topic creation finishes.
 */
package im.mixbox.magnet.ui.group

import im.mixbox.magnet.data.model.im.Message

interface OnCreateTopicListener {

    // 分享模式结束后，把结束的消息回调给调用者
    fun onCreateByShareModeEnd(shareModeEndMessage: Message)
}
