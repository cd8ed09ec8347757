/*
 * A ViewPager whose swiping is off until setSlipAble(true); while off it neither intercepts nor
 * handles touches, so they reach the child pages.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSlipViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    private boolean mSlipAble = false;
    
    public NonSlipViewPager(Context context) {
        super(context);
    }

    public NonSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit means the base class never sees the event while swiping is off.
        return mSlipAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mSlipAble && super.onTouchEvent(ev);
    }
    
    public void setSlipAble(boolean b){
        this.mSlipAble = b;
    }
}
