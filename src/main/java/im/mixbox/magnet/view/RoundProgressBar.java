/*
 * setProgress clamps the value and asks for a redraw. onDraw fits an oval inside the padding,
 * draws the faint full ring, then the progress arc and the centred percentage. The three paints
 * are set up once in the constructor and reused on every draw.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import im.mixbox.magnet.util.PixelUtils;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), with the percentage in
 * its middle; used over a video that is being loaded.
 */
public class RoundProgressBar extends View {
    /**
     * Progress is a percentage, so it runs from 0 to MAX.
     */
    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = PixelUtils.dp2px(3);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        // Translucent white for the full track under the solid white progress arc.
        ringPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(PixelUtils.dp2px(12));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are pinned: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width is inset on every side, so the stroke isn't clipped at the view's
        // edges; a non-square view gives an ellipse.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, ringPaint);
        // The arc starts at -90 degrees (the top) and sweeps clockwise: progress 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
        // Centres the text vertically: ascent is negative, so ascent -11 with descent 3 puts the
        // baseline 4 px below the centre.
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", oval.centerX(), baseline, textPaint);
    }
}
