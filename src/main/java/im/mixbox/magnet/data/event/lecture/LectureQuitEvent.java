/*
 * Carries only the id of the lecture being left, marked as a MessageActionEvent.
 */
package im.mixbox.magnet.data.event.lecture;

import im.mixbox.magnet.data.event.MessageActionEvent;

public class LectureQuitEvent implements MessageActionEvent {

    public final String lectureId;

    public LectureQuitEvent(String lectureId) {
        this.lectureId = lectureId;
    }
}
