/*
 * A text view that handles taps on ClickableSpans itself. On ACTION_DOWN over a span it posts a
 * delayed runnable that marks the press as long. On ACTION_UP over a span it calls the first
 * span's onClick only if that runnable has not yet run. Touches off spans, and all other actions,
 * go to the base TextView. Both runnable flags are shared state: isAdded stops the runnable from
 * being posted twice, and longPressing decides whether a click fires; cancel and up clear them.
 */
package im.mixbox.magnet.view.textview;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickableSpanTextView extends AppCompatTextView {

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    private final Handler longPressHandler = new Handler();
    private final LongPressRunnable longPressRunnable = new LongPressRunnable();

    /**
     * Milliseconds a press must stay on a span before its release stops counting as a click.
     */
    private static final long LONG_PRESS_TIME = 500;

    private static class LongPressRunnable implements Runnable{
        /**
         * Set only when the posted runnable actually runs; cleared before each new post and on
         * every reset.
         */
        boolean longPressing = false;

        /**
         * True while the runnable is posted, so repeated DOWN events do not queue it twice.
         */
        boolean isAdded = false;

        @Override
        public void run() {
            longPressing = true;
        }
    }


    public ClickableSpanTextView(Context context) {
        super(context);
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * 开启一个 longPress callback，超时后标记为长按；
     * 长按状态下抬起不会触发点击事件
     *
     */

    private void addLongPressCallback() {
        if (!longPressRunnable.isAdded) {
            // Cleared before posting, so a flag left from an earlier press cannot block the next
            // click.
            longPressRunnable.longPressing = false;
            longPressHandler.postDelayed(longPressRunnable, LONG_PRESS_TIME);
            longPressRunnable.isAdded = true;
        }
    }

    private void resetLongPressCallBack() {
        if (longPressRunnable.isAdded){
            longPressHandler.removeCallbacks(longPressRunnable);
            longPressRunnable.isAdded = false;
        }
        // Cleared even when nothing was posted, so the next UP over a span clicks again.
        longPressRunnable.longPressing = false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout;
        CharSequence text = getText();
        Spanned spannable = Spannable.Factory.getInstance().newSpannable(text);

        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL) {
            resetLongPressCallBack();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates. For example, a touch at x=50 with
            // 16px left padding and scrollX 0 gives layout x=34.
            x -= this.getTotalPaddingLeft();
            y -= this.getTotalPaddingTop();
            x += this.getScrollX();
            y += this.getScrollY();

            layout = this.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at the touched offset returns the spans covering that position;
            // only link[0] is ever clicked.
            ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);
            // The span is looked up again on ACTION_UP, so lifting over plain text after pressing
            // a span resets the state here.
            if (link.length == 0) {
                if (action == MotionEvent.ACTION_UP) {
                    resetLongPressCallBack();
                }
                return super.onTouchEvent(event);
            } else {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        addLongPressCallback();
                        break;

                    case MotionEvent.ACTION_UP:
                        // Example: DOWN at 0 ms and UP at 600 ms means the runnable ran at 500 ms,
                        // longPressing is true, and no click is sent.
                        if (!longPressRunnable.longPressing) {
                            link[0].onClick(this);
                        }
                        resetLongPressCallBack();
                        break;

                }
                // DOWN and UP over a span are consumed here and never reach the base TextView.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
