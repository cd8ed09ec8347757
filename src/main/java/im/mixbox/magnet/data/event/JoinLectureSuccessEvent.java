/*
 * Carries one lecture id from the code that joined it to whoever listens; the field is public and
 * can be reassigned after posting.
 */
package im.mixbox.magnet.data.event;

/**
 * Posted after the user has joined the lecture with this id.
 */
public class JoinLectureSuccessEvent {

    public String lectureId;

    public JoinLectureSuccessEvent(String lectureId) {
        this.lectureId = lectureId;
    }
}
