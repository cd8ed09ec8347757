/*
 * Puts text on and reads text from the system clipboard through the application context. Both
 * methods do nothing or return null when no ClipboardManager is available.
 */
package im.mixbox.magnet.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    private static ClipboardManager manager() {
        return (ClipboardManager) MagnetApplicationContext.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void setText(CharSequence text) {
        ClipboardManager cm = manager();
        if (cm != null) {
            // The label "text" only describes the clip; apps that paste receive the text itself.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * The first item of the clip as text, or null when the clipboard is empty.
     */
    public static String getText() {
        ClipboardManager cm = manager();
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns items that hold a uri or an intent into text, so such clips
        // still give a string.
        CharSequence text = clip.getItemAt(0).coerceToText(MagnetApplicationContext.context);
        return text == null ? null : text.toString();
    }
}
