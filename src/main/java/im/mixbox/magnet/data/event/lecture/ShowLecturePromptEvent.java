/*
 * Requests a lecture prompt of one of two kinds; the constructor is private, so instances come
 * only from the two static factories.
 */
package im.mixbox.magnet.data.event.lecture;

public class ShowLecturePromptEvent {
    public enum Type {
        NEW, COUNT
    }

    public Type type;

    public int notStartedLectureCount;

    private ShowLecturePromptEvent() {
    }

    /**
     * Leaves notStartedLectureCount at its default 0, which a NEW prompt does not use.
     */
    public static ShowLecturePromptEvent getNewLecturePrompt() {
        ShowLecturePromptEvent event = new ShowLecturePromptEvent();
        event.type = Type.NEW;
        return event;
    }

    /**
     * Stores the count as given, so getLectureCountPrompt(3) yields type COUNT with
     * notStartedLectureCount 3.
     */
    public static ShowLecturePromptEvent getLectureCountPrompt(int count) {
        ShowLecturePromptEvent event = new ShowLecturePromptEvent();
        event.type = Type.COUNT;
        event.notStartedLectureCount = count;
        return event;
    }
}
