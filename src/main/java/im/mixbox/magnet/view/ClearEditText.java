/*
 * Keeps the right compound drawable in step with the field. init picks the clear icon, gives it
 * bounds, and hooks focus and text changes to updateClearIcon. updateClearIcon puts the icon into
 * the right slot or takes it out, leaving the other three drawables alone. onTouchEvent then
 * checks whether the right slot is filled to decide whether a lifted finger landed on the icon.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;

/**
 * Text field with a clear button as its right drawable: shown while the field has focus and text,
 * a tap on it empties the field. The layout's right drawable is used if it sets one.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * The icon to show; kept even while it is hidden, so it can be put back into the right slot.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs after super() has applied the layout attributes, so index 2 (right) holds any
        // drawableRight set in XML.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_btn_close);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so without this the icon would
            // have zero size and never show.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // A later setOnFocusChangeListener call on this view replaces this listener, and the icon
        // would then stop following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // For example, a focused field holding "ab" gets clearDrawable on the right; losing focus
        // or emptying the text sets the right slot to null.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps count only while the icon is shown. The hit strip runs from the icon's left edge to
        // the right padding: width 300, padding 10 and a 24 px icon clear the text for x above
        // 266. The event still goes to super, and the emptied text hides the icon through the text
        // watcher.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean onIcon = event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (onIcon) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}
