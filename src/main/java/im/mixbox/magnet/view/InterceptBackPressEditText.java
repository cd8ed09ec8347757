/*
 * Edit text that lets its owner intercept the back key before the soft keyboard handles it, by
 * registering a listener that is told when back is released.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class InterceptBackPressEditText extends AppCompatEditText {
    public InterceptBackPressEditText(Context context) {
        super(context, null);
    }

    public InterceptBackPressEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InterceptBackPressEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is intercepted; the press and every other key are handed to
        // super.dispatchKeyEvent.
        if(keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            if(null != onKeyPreImeListener) {
                onKeyPreImeListener.onBackPressed();
                // Returning true marks the event as handled here, so the input method does not act
                // on it as well.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Null means no interception, and back passes through unchanged.
     */
    OnKeyPreImeListener onKeyPreImeListener;

    public void setOnKeyPreImeListener(OnKeyPreImeListener onKeyPreImeListener){
        this.onKeyPreImeListener = onKeyPreImeListener;
    }
    public interface OnKeyPreImeListener{
        void onBackPressed();
    }
}
