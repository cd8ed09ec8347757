/*
 * Reports a like change on a moment and stores the like data only as a JSON string taken at
 * construction.
 */
package im.mixbox.magnet.data.event.moment;

import im.mixbox.magnet.data.net.LikeHelper;
import im.mixbox.magnet.util.JsonUtils;

public class MomentLikeEvent {

    public String momentId;
    private String likeDataJson;

    public MomentLikeEvent(String momentId, LikeHelper.LikeData likeData) {
        this.momentId = momentId;
        this.likeDataJson = JsonUtils.getGson().toJson(likeData);
    }

    /**
     * Deserialises a new LikeData on each call, so receivers cannot change one another's copy or
     * the snapshot.
     */
    public LikeHelper.LikeData getLikeData() {
        return JsonUtils.getGson().fromJson(likeDataJson, LikeHelper.LikeData.class);
    }
}
