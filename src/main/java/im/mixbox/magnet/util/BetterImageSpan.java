/*
 * Draws a Drawable in place of a run of text. getSize reports the image width and, when given font
 * metrics, stretches them so the line makes room for the image. draw places the image with the
 * same baseline offset, so both methods go through getOffsetAboveBaseline. The bounds are
 * refreshed before each measure in case the drawable's bounds changed after construction.
 */
package im.mixbox.magnet.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An image span that lines its drawable up with the text around it: at the bottom of the line,
 * on the baseline, or centred on the text. Widens the line height when the image is taller.
 */
public class BetterImageSpan extends ReplacementSpan {

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;

    private final Drawable drawable;
    private final int alignment;
    /**
     * Reused by draw to read the paint's metrics without allocating on every frame.
     */
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private Rect bounds;

    public BetterImageSpan(Drawable drawable) {
        this(drawable, ALIGN_BASELINE);
    }

    public BetterImageSpan(Drawable drawable, int verticalAlignment) {
        this.drawable = drawable;
        this.alignment = verticalAlignment;
        updateBounds();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * A drawable with empty bounds is sized to its intrinsic width and height, which then become
     * the span's size.
     */
    private void updateBounds() {
        bounds = drawable.getBounds();
        if (bounds.isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bounds = drawable.getBounds();
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        updateBounds();
        // A null fm means the caller wants only the width.
        if (fm == null) {
            return bounds.width();
        }
        // Metrics are only pushed outward, never shrunk. Example: baseline alignment, a 60-pixel
        // image, text ascent -40 and descent 10. offsetAbove is -60, so ascent and top become -60;
        // offsetBelow is 0, so descent stays 10.
        int offsetAbove = getOffsetAboveBaseline(fm);
        int offsetBelow = bounds.height() + offsetAbove;
        if (offsetAbove < fm.ascent) {
            fm.ascent = offsetAbove;
        }
        if (offsetAbove < fm.top) {
            fm.top = offsetAbove;
        }
        if (offsetBelow > fm.descent) {
            fm.descent = offsetBelow;
        }
        if (offsetBelow > fm.bottom) {
            fm.bottom = offsetBelow;
        }
        return bounds.width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Uses the paint's own font metrics rather than the line's top and bottom, so the image
        // lands where getSize measured it.
        paint.getFontMetricsInt(fontMetrics);
        int iconTop = y + getOffsetAboveBaseline(fontMetrics);
        // save and restore undo the translate, so later drawing on the canvas is not shifted.
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Where the image's top sits relative to the baseline (negative is above it).
     */
    private int getOffsetAboveBaseline(Paint.FontMetricsInt fm) {
        switch (alignment) {
            case ALIGN_BOTTOM:
                // The image's bottom meets the descent line.
                return fm.descent - bounds.height();
            case ALIGN_CENTER:
                // Example: ascent -40, descent 10 and a 30-pixel image give textHeight 50. The top
                // is at -40 + 10 = -30 and the bottom at 0, on the baseline.
                int textHeight = fm.descent - fm.ascent;
                return fm.ascent + (textHeight - bounds.height()) / 2;
            case ALIGN_BASELINE:
            default:
                return -bounds.height();
        }
    }
}
