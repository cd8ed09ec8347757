/*
 * Describes one study tab by title, link and raw type string; getType maps that string onto the
 * Type constants and recomputes the result on each call.
 */
package im.mixbox.magnet.data.model.study;

public class StudyTab{
    public String title;
    public String  url;
    public String type;

    public enum Type {
        BOTBRAIN("botbrain_column"),
        COURSES("courses"),
        LECTURES("lectures"),
        STUDY_CENTER("study_center"),
        INFORMATION("information"),
        CAMPS("camps"),
        BOOK_CLUB("book_club"),
        UNKNOWN("");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Compares each constant's wire value with equals, so null or unmatched input, e.g.
         * "videos", falls through to UNKNOWN instead of throwing.
         */
        public static Type fromValue(String value) {
            for (Type fpState : Type.values()) {
                if (fpState.getValue().equals(value)) {
                    return fpState;
                }
            }
            // Default to UNKNOWN if no match found
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    public Type getType() {
       return Type.fromValue(type);
    }

}
