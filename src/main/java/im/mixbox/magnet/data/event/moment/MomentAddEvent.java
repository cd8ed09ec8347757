/*
 * Announces a new moment and keeps a JSON snapshot of it taken at construction.
 */
package im.mixbox.magnet.data.event.moment;

import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.util.JsonUtils;

public class MomentAddEvent {

    private String momentJson;
    private Moment moment;

    public MomentAddEvent(Moment moment) {
        // Serialising here fixes the moment's state, so later edits to the caller's object do not
        // change what getMoment returns.
        this.momentJson = JsonUtils.getGson().toJson(moment);
        this.moment = moment;
    }

    public Moment getMoment() {
        // Each call deserialises the snapshot again, so every receiver gets its own separate
        // Moment instance.
        return JsonUtils.getGson().fromJson(momentJson, Moment.class);
    }

    /**
     * Reads the original object rather than the snapshot, so it reflects that object's current
     * communityId.
     */
    public String getMomentCommunityId() {
        return moment.communityId;
    }
}
