/*
 * Stand-in for androidx.percentlayout.widget.PercentRelativeLayout (androidx.percentlayout, which the
 * registry doesn't serve): a RelativeLayout whose children may give their size and margins as a
 * fraction of the layout's inner size (app:layout_widthPercent, layout_heightPercent,
 * layout_marginPercent, layout_marginLeftPercent/TopPercent/RightPercent/BottomPercent) and an
 * app:layout_aspectRatio (width / height) for the side not given.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

  public PercentRelativeLayout(Context context) {
    super(context);
  }

  public PercentRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getLayoutParams() instanceof LayoutParams) {
        ((LayoutParams) getChildAt(i).getLayoutParams()).apply(width, height);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    boolean again = false;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getLayoutParams() instanceof LayoutParams) {
        again |= ((LayoutParams) child.getLayoutParams()).applyAspectRatio(child);
      }
    }
    // A second measure happens here only for the aspect ratio; androidx also measures again when a
    // percent size proved too small for a child's content.
    if (again) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    // Percent values are undone right after measuring here; androidx keeps them through layout and
    // restores them after onLayout.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getLayoutParams() instanceof LayoutParams) {
        ((LayoutParams) getChildAt(i).getLayoutParams()).restore();
      }
    }
  }

  public static class LayoutParams extends RelativeLayout.LayoutParams {
    private float widthPercent = -1f;
    private float heightPercent = -1f;
    private float leftMarginPercent = -1f;
    private float topMarginPercent = -1f;
    private float rightMarginPercent = -1f;
    private float bottomMarginPercent = -1f;
    private float aspectRatio = -1f;
    private int savedWidth;
    private int savedHeight;
    private int savedLeft;
    private int savedTop;
    private int savedRight;
    private int savedBottom;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (attrs == null) return;
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String name = attrs.getAttributeName(i);
        if (name == null || !name.startsWith("layout_") || !(name.endsWith("Percent") || name.equals("layout_aspectRatio"))) {
          continue;
        }
        float value = fraction(context, attrs, i);
        // layout_marginStartPercent and layout_marginEndPercent pass the filter above but no case
        // reads them, so they are ignored here; androidx applies them as start and end margins.
        switch (name) {
          case "layout_widthPercent": widthPercent = value; break;
          case "layout_heightPercent": heightPercent = value; break;
          case "layout_marginPercent":
            leftMarginPercent = topMarginPercent = rightMarginPercent = bottomMarginPercent = value;
            break;
          case "layout_marginLeftPercent": leftMarginPercent = value; break;
          case "layout_marginTopPercent": topMarginPercent = value; break;
          case "layout_marginRightPercent": rightMarginPercent = value; break;
          case "layout_marginBottomPercent": bottomMarginPercent = value; break;
          case "layout_aspectRatio": aspectRatio = value; break;
          default: break;
        }
      }
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    /** The attribute's fraction ("50%" gives 0.5), read through its resolved attr id. */
    private static float fraction(Context context, AttributeSet attrs, int index) {
      int attrId = attrs.getAttributeNameResource(index);
      if (attrId != 0) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
        try {
          if (a.hasValue(0)) return a.getFraction(0, 1, 1, -1f);
        } finally {
          a.recycle();
        }
      }
      String raw = attrs.getAttributeValue(index).trim();
      boolean percent = raw.endsWith("%") || raw.endsWith("%p");
      float value = Float.parseFloat(raw.replace("%p", "").replace("%", ""));
      return percent ? value / 100f : value;
    }

    void apply(int parentWidth, int parentHeight) {
      savedWidth = width;
      savedHeight = height;
      savedLeft = leftMargin;
      savedTop = topMargin;
      savedRight = rightMargin;
      savedBottom = bottomMargin;
      if (widthPercent >= 0) width = Math.round(parentWidth * widthPercent);
      if (heightPercent >= 0) height = Math.round(parentHeight * heightPercent);
      if (leftMarginPercent >= 0) leftMargin = Math.round(parentWidth * leftMarginPercent);
      if (topMarginPercent >= 0) topMargin = Math.round(parentHeight * topMarginPercent);
      if (rightMarginPercent >= 0) rightMargin = Math.round(parentWidth * rightMarginPercent);
      if (bottomMarginPercent >= 0) bottomMargin = Math.round(parentHeight * bottomMarginPercent);
      if (aspectRatio > 0 && widthPercent >= 0 && heightPercent < 0) {
        height = Math.round(width / aspectRatio);
      } else if (aspectRatio > 0 && heightPercent >= 0 && widthPercent < 0) {
        width = Math.round(height * aspectRatio);
      }
    }

    /** Sets the side no percent gives from the measured other side; true if it changed. */
    boolean applyAspectRatio(View child) {
      if (aspectRatio <= 0 || widthPercent >= 0 || heightPercent >= 0) return false;
      int wanted = Math.round(child.getMeasuredWidth() / aspectRatio);
      if (wanted == child.getMeasuredHeight()) return false;
      width = child.getMeasuredWidth();
      height = wanted;
      return true;
    }

    void restore() {
      width = savedWidth;
      height = savedHeight;
      leftMargin = savedLeft;
      topMargin = savedTop;
      rightMargin = savedRight;
      bottomMargin = savedBottom;
    }
  }
}
