package im.mixbox.magnet.data.event.event

/**
 * Posted after the event with this id was deleted.
 */
class EventDeleteEvent(val eventId: String)
