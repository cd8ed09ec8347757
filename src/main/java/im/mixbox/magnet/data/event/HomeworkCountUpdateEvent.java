/*
 * Event pairing a homework id with the updated count of user posts for it.
 */
package im.mixbox.magnet.data.event;

public class HomeworkCountUpdateEvent {
    public String homeworkId;
    public int userPostCount;

    public HomeworkCountUpdateEvent(String homeworkId, int userPostCount) {
        this.homeworkId = homeworkId;
        this.userPostCount = userPostCount;
    }
}
