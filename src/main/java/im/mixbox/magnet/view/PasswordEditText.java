/*
 * An EditText that adds a right-side icon and toggles password visibility when a touch ends over
 * it. init puts the icon on the right while keeping the other three compound drawables, and
 * onTouchEvent switches the input type and the selected state, then lets normal editing run.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;

public class PasswordEditText extends AppCompatEditText {

    private Drawable visibleDrawable;

    /**
     * This constructor skips init, so no toggle icon is added.
     */
    public PasswordEditText(Context context) {
        super(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        visibleDrawable = getCompoundDrawables()[2];
        visibleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.select_password_right_icon);
        // setCompoundDrawables uses the drawable's bounds, so they must be set first or the icon
        // would not show.
        visibleDrawable.setBounds(0, 0, visibleDrawable.getIntrinsicWidth(), visibleDrawable.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visibleDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area starts one icon width inside the right padding; for example, width
                // 600, padding 20 and icon 48 accept x above 532.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - visibleDrawable.getIntrinsicWidth());
                if (touchable) {
                    // Any input type other than 129, including the starting one, switches to 129;
                    // the selected flag follows so the icon can show the current state.
                    if (getInputType() == 129) {
                        setInputType(145);
                        setSelected(true);
                    } else {
                        setInputType(129);
                        setSelected(false);
                    }
                }
            }
        }

        // Always passes the event on, so taps on the icon still move the cursor and focus the
        // field.
        return super.onTouchEvent(event);
    }
}
