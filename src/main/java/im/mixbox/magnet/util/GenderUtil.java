/*
 * Converts gender between the server's text and the stored number. getIntGender and getStrGender
 * are inverses for the two known values; anything else maps to INT_UNKNOWN one way and to null the
 * other.
 */
package im.mixbox.magnet.util;

/**
 * Gender travels as text ("male", "female") from the server and is stored as a number:
 * 1 male, 2 female, 0 not set.
 */
public final class GenderUtil {

    public static final String MALE = "male";
    public static final String FEMALE = "female";

    public static final int INT_UNKNOWN = 0;
    public static final int INT_MALE = 1;
    public static final int INT_FEMALE = 2;

    private GenderUtil() {
    }

    public static boolean isMale(String gender) {
        return MALE.equals(gender);
    }

    public static boolean isFemale(String gender) {
        return FEMALE.equals(gender);
    }

    public static boolean isMale(int gender) {
        return gender == INT_MALE;
    }

    public static boolean isFemale(int gender) {
        return gender == INT_FEMALE;
    }

    /**
     * Matching is exact and case-sensitive: "Male" or null gives 0.
     */
    public static int getIntGender(String gender) {
        if (isMale(gender)) {
            return INT_MALE;
        } else if (isFemale(gender)) {
            return INT_FEMALE;
        }
        return INT_UNKNOWN;
    }

    /**
     * Null when not set.
     */
    public static String getStrGender(int gender) {
        if (isMale(gender)) {
            return MALE;
        } else if (isFemale(gender)) {
            return FEMALE;
        }
        return null;
    }
}
