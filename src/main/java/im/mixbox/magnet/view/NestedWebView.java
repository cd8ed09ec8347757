/*
 * A WebView that offers each vertical drag to a nested-scrolling parent before and after scrolling
 * its own page, so an enclosing layout can take part of the gesture. Each nested-scrolling method
 * here forwards to one NestedScrollingChildHelper created in init. onTouchEvent starts a vertical
 * nested scroll on ACTION_DOWN, sends pre-scroll and scroll on each ACTION_MOVE, and stops on
 * ACTION_UP or ACTION_CANCEL. mLastY and mNestedOffsetY carry state between the events of one
 * gesture, and the offset is reset on every down.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that takes part in nested scrolling as a {@link NestedScrollingChild}.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Assigned in init, which every constructor calls, so it is ready before any forwarding method
     * runs.
     */
    private NestedScrollingChildHelper mChildHelper;

    /**
     * Y position in the last received event.
     */
    private int mLastY;

    /**
     * Offset added to the event y coordinate by nested scrolling.
     */
    private int mNestedOffsetY;


    /**
     * Reused for every move; the helper writes how far this view moved in the window, and only
     * index 1 (y) is read.
     */
    private int[] mScrollOffset = new int[2];
    /**
     * Index 1 receives the pixels of dy that the parent consumed in the pre-scroll.
     */
    private int[] mScrollConsumed = new int[2];

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mChildHelper = new NestedScrollingChildHelper(this);
        // Must follow the helper assignment, because setNestedScrollingEnabled forwards to
        // mChildHelper.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed)
    {
        return this.mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY)
    {
        return this.mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow)
    {
        return this.mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow)
    {
        return this.mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent()
    {
        return this.mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled()
    {
        return this.mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;
        // Offsets are applied to this copy, so the event the caller holds keeps its original
        // coordinates.
        MotionEvent event2 = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event2);
        if (action == MotionEvent.ACTION_DOWN) {
            // Each gesture starts with no accumulated shift.
            mNestedOffsetY = 0;
        }
        // Read before the offset below, so eventY and mLastY stay in the view's own unshifted
        // coordinates.
        int eventY = (int) event2.getY();
        // Shifts the copy by the total window movement so far, so the WebView sees a steady finger
        // path even though the view itself moved.
        event2.offsetLocation(0, mNestedOffsetY);
        int dy = 0;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up; for example, mLastY 500 and eventY 480 give
                // dy 20.
                dy = (mLastY - eventY);

                // The parent gets the first chance; if it consumes 15 of dy 20, dy becomes 5, and
                // a window offset of -15 makes eventY 495, shifts the copy by +15 and sets
                // mNestedOffsetY to -15.
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
                    dy -= mScrollConsumed[1];
                    eventY = eventY - mScrollOffset[1];
                    mLastY = eventY;
                    event2.offsetLocation(0, -mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }

                // The WebView scrolls with the adjusted copy.
                returnValue = super.onTouchEvent(event2);

                // Reports dy as unconsumed so the parent can take the rest, and the same array
                // receives any new window offset.
                if (dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {
                    // Applies that second shift to the copy, the running offset and mLastY so the
                    // next move's dy stays correct.
                    event2.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }

                break;
            // Records the starting y and asks for a vertical nested scroll.
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event2);
                mLastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Both end the nested scroll, so a cancelled gesture does not leave the parent
            // mid-scroll.
            case MotionEvent.ACTION_UP:
                returnValue = super.onTouchEvent(event2);
                stopNestedScroll();
                break;
        }
        // Actions outside the switch, such as extra pointers, never reach the WebView and return
        // false.
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled)
    {
        this.mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes)
    {
        return this.mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll()
    {
        this.mChildHelper.stopNestedScroll();
    }

}
