/*
 * An InputFilter that caps text by the weighted length of getInputLength and trims an insertion to
 * whatever part of it still fits.
 */
package im.mixbox.magnet.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits input by weighted length: a Chinese (or other non-ASCII) character counts 1, an ASCII
 * character counts 0.5, so a limit of 12 takes 12 Chinese characters or 24 letters.
 */
public class InputLengthFilter implements InputFilter {

    private final int maxLength;

    public InputLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public static double getInputLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            // The weight is per UTF-16 char, so a character outside the BMP, stored as two chars,
            // weighs 2.
            length += text.charAt(i) < 128 ? 0.5 : 1;
        }
        return length;
    }

    /**
     * Keeps as much of the inserted text as still fits.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Weight of the text that remains once the replaced range dest[dstart, dend) is taken out.
        double kept = getInputLength(dest) - getInputLength(dest.subSequence(dstart, dend));
        double room = maxLength - kept;
        if (room <= 0) {
            return "";
        }
        double inserted = getInputLength(source.subSequence(start, end));
        if (inserted <= room) {
            // Null tells the framework to accept the insertion unchanged.
            return null;
        }
        // E.g. max 3, kept 2.5, room 0.5, inserting "a中": 'a' fits at 0.5, '中' would bring it to
        // 1.5, so only "a" is kept.
        int keep = start;
        double used = 0;
        while (keep < end) {
            double w = source.charAt(keep) < 128 ? 0.5 : 1;
            if (used + w > room) {
                break;
            }
            used += w;
            keep++;
        }
        // Cutting right after a high surrogate would leave half a pair, so that char is dropped as
        // well.
        if (keep > start && Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
        }
        return source.subSequence(start, keep);
    }
}
