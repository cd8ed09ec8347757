/*
 * Snapshots an added Event to JSON at construction; getEvent parses a new Event from it each call.
 */
package im.mixbox.magnet.data.event.event

import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.util.JsonUtils

class EventAddEvent(private val event: Event) {
    private val eventJson: String = JsonUtils.getGson().toJson(event)

    fun getEvent():Event {
       return JsonUtils.getGson().fromJson(eventJson, Event::class.java)
    }
}
