/*
 * Converts Chinese text to pinyin with the Pinyin helper library and derives a one-letter index
 * key from a name, falling back to OTHER_LETTER for anything outside A to Z.
 */
package im.mixbox.magnet.util;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

public final class PinYinUtil {

    /**
     * Index letter of names that start with neither a letter nor a Chinese character.
     */
    public static final String OTHER_LETTER = "#";

    private PinYinUtil() {
    }

    /**
     * Chinese characters become their pinyin in upper case, e.g. "张三abc" gives "ZHANGSANABC";
     * other characters stay as they are.
     */
    public static String getPinyinOfHanyu(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Pinyin.toPinyin(text, "");
    }

    /**
     * The upper-case first letter of the name's pinyin ("张三" gives "Z", "bob" gives "B"), or "#".
     */
    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return OTHER_LETTER;
        }
        // A name made only of spaces gives ' ', which ends up as "#".
        char first = name.trim().isEmpty() ? ' ' : name.trim().charAt(0);
        // For a Chinese character only the first letter of its pinyin is kept.
        String letter = Pinyin.isChinese(first) ? Pinyin.toPinyin(first).substring(0, 1) : String.valueOf(first);
        // Locale.US keeps upper-casing independent of the device locale, e.g. "i" stays "I" under
        // a Turkish locale.
        letter = letter.toUpperCase(Locale.US);
        char c = letter.charAt(0);
        // Digits, symbols and letters outside A to Z, such as "É", give "#".
        return c >= 'A' && c <= 'Z' ? letter : OTHER_LETTER;
    }
}
