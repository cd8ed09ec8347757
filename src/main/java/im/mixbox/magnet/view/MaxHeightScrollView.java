/*
 * A ScrollView whose height never goes past a maximum read from its styleable attribute, or 200
 * pixels when none is given.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import im.mixbox.magnet.R;

/**
 * 存在最大高的Scrollview
 *
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;
    /**
     * Given in pixels, not dp; used when the attribute is absent and by the one-argument
     * constructor.
     */
    private final int defaultHeight = 200;

    public MaxHeightScrollView(Context context) {
        super(context);
        maxHeight = defaultHeight;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);

        try {
            // Index 0 is the first attribute of the MaxHeightScrollView styleable; the dimension
            // is rounded to whole pixels.
            maxHeight = a.getDimensionPixelSize(0, defaultHeight);

        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; the view can always grow up to maxHeight. With the
        // one-argument constructor maxHeight is defaultHeight.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
