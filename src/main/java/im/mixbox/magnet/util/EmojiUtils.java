/*
 * Turns a Unicode code point into a string, using a surrogate pair for code points above the Basic
 * Multilingual Plane.
 */
package im.mixbox.magnet.util;

public final class EmojiUtils {

    private EmojiUtils() {
    }

    /**
     * The emoji of a code point, e.g. 0x1F604 gives "😄".
     */
    public static String getEmijoByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }
}
