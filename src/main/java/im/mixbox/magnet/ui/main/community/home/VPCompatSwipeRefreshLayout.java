/*
 * Decides for each gesture whether this pull-to-refresh container may take over touch events. The
 * down event records the start point. Once a move travels horizontally past the system touch slop,
 * and further than it travels vertically, the rest of that gesture is left to child views such as
 * a nested pager. Up and cancel clear that decision, and in every other case the base class
 * decides.
 */
package im.mixbox.magnet.ui.main.community.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that does not intercept horizontal drags, so a nested ViewPager can scroll.
 */
public class VPCompatSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private boolean mIsVpDragger;
    private float startY;
    private float startX;


    public VPCompatSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Touch slop is scaled for the device density; shorter moves never count as a horizontal
        // drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, it stays that way until it ends.
                if (mIsVpDragger) {
                    return false;
                }
                final float endY = ev.getY();
                final float endX = ev.getX();
                final float distanceX = Math.abs(endX - startX);
                final float distanceY = Math.abs(endY - startY);

                // Example with a slop of 16px: dx 20, dy 10 marks a horizontal drag, while dx 20,
                // dy 25 does not.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;

                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
