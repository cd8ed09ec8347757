/*
 * Reports that a moment's recommend flag changed, with the new value in recommend.
 */
package im.mixbox.magnet.data.event.moment;

public class MomentRecommendChangeEvent {

    public String momentId;
    public boolean recommend;

    public MomentRecommendChangeEvent(String momentId, boolean recommend) {
        this.momentId = momentId;
        this.recommend = recommend;
    }
}
