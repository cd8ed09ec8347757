/*
 * An InputFilter that strips \n and \r from the inserted range and builds a new string only when
 * one of them is present.
 */
package im.mixbox.magnet.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops line breaks from typed or pasted text.
 */
public class NoEnterInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Scans first, so text without breaks returns null and is accepted untouched with its
        // spans.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                StringBuilder builder = new StringBuilder(end - start);
                for (int j = start; j < end; j++) {
                    char k = source.charAt(j);
                    if (k != '\n' && k != '\r') {
                        builder.append(k);
                    }
                }
                // The builder carries no spans from the source, and an insertion made only of line
                // breaks becomes empty.
                return builder;
            }
        }
        return null;
    }
}
