/*
 * Maps each lecture visibility constant to the string it carries, for example COMMUNITY to "group"
 * and OPEN to "global", and maps those strings back to constants.
 */
package im.mixbox.magnet.ui.lecture;

public enum LectureVisibility {
    TEST("test"),
    PRIVATE("private"),
    COMMUNITY("group"),
    OPEN("global"),
    UNKNOWN("");

    private final String value;

    LectureVisibility(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every constant in order; a null or unmatched value returns UNKNOWN instead of
     * throwing.
     */
    public static LectureVisibility fromValue(String value) {
        for (LectureVisibility visibility : LectureVisibility.values()) {
            if (visibility.getValue().equals(value)) {
                return visibility;
            }
        }
        return UNKNOWN;
    }
}
