/*
 * Wraps the event so the comment adapter can route the header item to EventDetailHeaderViewBinder
 * by type.
 */
package im.mixbox.magnet.ui.event;

import im.mixbox.magnet.data.model.event.Event;

public class EventDetailHeaderViewModel {
    private Event event;

    public EventDetailHeaderViewModel(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
