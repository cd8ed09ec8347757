/*
 * Reports a change in a lecture's state or title, with START, ARCHIVING, END or UPDATE_TITLE
 * naming the step and lectureId naming the lecture.
 */
package im.mixbox.magnet.data.event.lecture;

import im.mixbox.magnet.data.event.MessageActionEvent;

public class LectureUpdateEvent implements MessageActionEvent {

    public enum Type {
        START,
        ARCHIVING,
        END,
        UPDATE_TITLE
    }

    public final Type type;
    public final String lectureId;

    public LectureUpdateEvent(Type type, String lectureId) {
        this.type = type;
        this.lectureId = lectureId;
    }
}
