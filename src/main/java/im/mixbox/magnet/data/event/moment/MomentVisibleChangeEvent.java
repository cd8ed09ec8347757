/*
 * Holds the changed moment in a final field set once; getMoment returns that same reference, so
 * later changes to the moment show to every receiver.
 */
package im.mixbox.magnet.data.event.moment;

import im.mixbox.magnet.data.model.moment.Moment;

/**
 * Posted after a moment's visibility was changed; carries the moment as it is now.
 */
public class MomentVisibleChangeEvent {

    private final Moment moment;

    public MomentVisibleChangeEvent(Moment moment) {
        this.moment = moment;
    }

    public Moment getMoment() {
        return moment;
    }
}
