/*
 * Returns the content with a foreground color applied to characters start through end - 1.
 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored. Indices outside 0..length
 * make setSpan throw.
 */
package im.mixbox.magnet.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextFormatUtil {

    public static SpannableStringBuilder formatText(String content, int start, int end, int color){
        SpannableStringBuilder availablePoints = new SpannableStringBuilder(content);
        availablePoints.setSpan(
                new ForegroundColorSpan(color),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return availablePoints;
    }

}
