/*
 * Keeps the Type enum under a class that cannot be instantiated. Each constant carries its own
 * number, so reordering or adding constants leaves the existing numbers as they are.
 */
package im.mixbox.magnet.protobuf;

/**
 * Message types of the app's chat protocol. Written by hand: only the type enum is used, by its
 * number (value) and back from it.
 */
public final class MIMessage {

    /**
     * No instances; the class only groups the enum.
     */
    private MIMessage() {
    }

    public enum Type {
        /**
         * The numbers are what is sent and stored; lookups go by value, never by ordinal.
         */
        TEXT(1), IMAGE(2), VOICE(3), VIDEO(4), NAMECARD(5), LECTURE(6), TOPIC(7), LINK(8), FILE(9),
        USER_FACE(10), REVOKE_MESSAGE(11), NOTIFICATION(12), CHECKIN(13);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Null for a number that is no type, such as 0 for a message whose type was never set.
         */
        public static Type fromValue(int value) {
            // A linear scan over the thirteen constants; values() builds a new array on each call.
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
