/*
 * Stand-in for com.king.view.viewfinderview.ViewfinderView (com.github.jenly1314:viewfinderview,
 * which the registry doesn't serve): the scan overlay, a dimmed view with a clear centred square,
 * corner marks and a laser line that sweeps down the square.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
  private static final long FRAME_DELAY_MS = 16;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect frame = new Rect();
  private int laserTop;

  public ViewfinderView(Context context) {
    this(context, null);
  }

  /**
   * XML attributes only reach View here; the library's ViewfinderView also reads its own styleable
   * attributes (mask, frame and laser colours, sizes, styles), which this stub fixes in code.
   */
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    int side = Math.min(w, h) * 5 / 8;
    int left = (w - side) / 2;
    int top = (h - side) / 2;
    frame.set(left, top, left + side, top + side);
    laserTop = frame.top;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    paint.setColor(0x60000000);
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
    canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
    canvas.drawRect(0, frame.bottom, width, height, paint);

    float density = getResources().getDisplayMetrics().density;
    int corner = (int) (16 * density);
    int thick = (int) Math.max(1, 3 * density);
    paint.setColor(Color.WHITE);
    canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
    canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
    canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
    canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
    canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
    canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
    canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
    canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

    if (frame.isEmpty()) {
      return;
    }
    paint.setColor(0xFF1FB3E2);
    canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + thick, paint);
    laserTop += (int) Math.max(1, 2 * density);
    if (laserTop >= frame.bottom - thick) {
      laserTop = frame.top;
    }
    postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
  }
}
