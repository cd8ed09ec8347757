/*
 * Pairs a moment id with the Moment.Examination value that goes with its correction.
 */
package im.mixbox.magnet.data.event.moment;

import im.mixbox.magnet.data.model.moment.Moment;

public class HomeworkMomentCorrectEvent {
    public String momentId;
    public Moment.Examination examination;

    public HomeworkMomentCorrectEvent(String momentId, Moment.Examination examination) {
        this.momentId = momentId;
        this.examination = examination;
    }
}
