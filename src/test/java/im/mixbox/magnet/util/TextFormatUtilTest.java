/*
 * Checks that TextFormatUtil.formatText puts exactly one ForegroundColorSpan of the given color
 * over the given start and end range and nowhere else in the text.
 */
package im.mixbox.magnet.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working android.text and Color classes on the JVM. The plain android.jar
 * versions throw on every call.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFormatUtilTest {

    @Test
    public void colorsOnlyTheGivenRange() {
        // The text is 8 chars long: four Chinese characters, a space, then the digits 1, 2 and 0
        // at indexes 5 to 7. The exclusive end 8 therefore covers exactly the digits.
        SpannableStringBuilder text = TextFormatUtil.formatText("可用积分 120", 5, 8, Color.RED);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // A single span over the whole text also shows that nothing outside 5..8 was colored.
        assertEquals(1, spans.length);
        assertEquals(5, text.getSpanStart(spans[0]));
        assertEquals(8, text.getSpanEnd(spans[0]));
        assertEquals(Color.RED, spans[0].getForegroundColor());
    }
}
