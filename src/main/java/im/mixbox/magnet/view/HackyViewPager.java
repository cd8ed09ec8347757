/*
 * Overrides both touch entry points of ViewPager and runs the normal handling inside a try block.
 * An IllegalArgumentException is logged as a warning through Timber and answered with false, so
 * that event is lost but the pager keeps working.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * A ViewPager for zoomable images: a pinch inside a page can hand the pager a pointer index it
 * no longer tracks, which ViewPager reports with IllegalArgumentException; that touch is dropped.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
            // false means the pager does not take over the gesture, so the page content keeps it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
            // false reports this event as not handled by the pager.
            return false;
        }
    }
}
