/*
 * Collects a message's action events in the order the processors add them; the list is read once
 * processing is done.
 */
package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.data.event.MessageActionEvent

/**
 * What the processors of one received message found to tell the app: the events are posted after
 * the message's changes are saved.
 */
class ProcessResult {
    val actionEvents = mutableListOf<MessageActionEvent>()

    fun addActionEvent(event: MessageActionEvent) {
        actionEvents.add(event)
    }
}
