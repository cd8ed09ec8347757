/*
 * Draws a vertical strip of index letters and turns touches on it into letter selections. The
 * touch's y position is mapped to an index into the letter array. The chosen letter is sent to the
 * registered listener and shown in a popup dialog that is created on first use, and onDraw
 * highlights the same index, so choose is the state shared by touch handling and drawing. A press
 * swaps in a different background; a release restores the attribute background, clears the
 * highlight and hides the popup.
 */
package im.mixbox.magnet.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.PixelUtils;

public class SideBar extends View {
    /**
     * Letters drawn and selected; setData can replace them, and both the touch mapping and the row
     * height follow the current length.
     */
    public String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted letter, or -1 when none is highlighted.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView mDialogTv;
    private int textSize = 0;
    private int textColor = 0;
    private int slideTextColor = 0;
    private int sidebarBg = 0;
    private Context mContext;
    private Dialog mTextDialog;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        parseAttrs(attrs);
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);

        // Attributes are read by styleable index: size falls back to 13dp, the two colours to app
        // colour resources, and the background to resource 0 when unset.
        textSize = typedArray.getDimensionPixelSize(3,
                PixelUtils.dp2px(13.0F));
        textColor = typedArray.getColor(2,
                ContextCompat.getColor(mContext, R.color.black_light));
        slideTextColor = typedArray.getColor(1,
                ContextCompat.getColor(mContext, R.color.white));
        sidebarBg = typedArray.getResourceId(0, 0);

        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps the touch to a row: with a 540px-high bar and 27 letters, y = 100 gives (int)(100 /
        // 540 * 27) = 5, the letter F. Touches outside the view's vertical bounds can yield
        // indices outside the array, which the default branch ignores.
        final int c = (int) (y / getHeight() * b.length);

        switch (action) {
        case MotionEvent.ACTION_UP:
            // On release, restores the attribute background, clears the highlight and redraws
            // before hiding the popup.
            setBackgroundResource(sidebarBg);
            choose = -1;
            invalidate();
            mTextDialog.dismiss();
            break;

        case MotionEvent.ACTION_DOWN:
            setBackgroundResource(R.drawable.mm_text_bg_trans);

            // The popup is built on the first press and reused by every later press.
            if (mTextDialog == null) {
                mTextDialog = new Dialog(getContext(), R.style.AudioDialog);
                mTextDialog.setContentView(R.layout.view_sidebar_dialog);
                mDialogTv = (TextView) mTextDialog.findViewById(butterknife.R.id.text);
                mDialogTv.setText(b[c]);
                mTextDialog.show();
            } else {
                mDialogTv.setText(b[c]);
                mTextDialog.show();
            }

            // choose is updated on press only when a listener is set.
            if (listener != null) {
                listener.onTouchingLetterChanged(b[c]);
                choose = c;
            }
            break;

        default:
            // For moves and any other action, work is done only when the row changes and lies
            // inside the array, so dragging past either end keeps the last letter selected.
            if (oldChoose != c) {
                if (c >= 0 && c < b.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(b[c]);
                    }
                    choose = c;
                    invalidate();
                    mDialogTv.setText(b[c]);
                }
            }
            break;
        }
        // Returning true consumes every event, so the whole gesture stays with this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getHeight();
        final int width = getWidth();
        // Integer division: 540 / 27 gives 20px rows, and each letter's baseline sits at the
        // bottom of its row (20, 40, ... 540).
        final int singleHeight = height / b.length;

        for (int i = 0; i < b.length; i++) {
            paint.setColor(textColor);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            if (i == choose) {
                paint.setColor(slideTextColor);
            }

            // Centres each letter horizontally by subtracting half its measured width from the
            // middle of the view.
            float xPos = width / 2 - paint.measureText(b[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(b[i], xPos, yPos, paint);
            // Resetting clears the colour, anti-aliasing and size, which is why all three are set
            // again at the top of every pass.
            paint.reset();
        }
    }

    public String[] getLetters() {
        return b;
    }

    public void setData(String[] arrs) {
        b = arrs;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public static interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
