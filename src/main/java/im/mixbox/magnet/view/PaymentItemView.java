/*
 * A settings-style row showing left text, right text, an optional right icon, an arrow and a
 * bottom divider, built by inflating a layout into itself with a pressed background. ButterKnife
 * binds the child views in init, and only the attribute constructor then applies the XML values
 * through the public setters.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class PaymentItemView extends RelativeLayout {
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.arrow)
    ImageView arrow;

    /**
     * Built in code, the row reads no attributes, so every child keeps its layout state.
     */
    public PaymentItemView(Context context) {
        super(context);
        init();
    }

    public PaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Runs after init, because the setters need the bound views.
        parseAttrs(attrs);
    }

    private void init() {
        // Set before inflating, so the whole row gets the pressed-grey feedback.
        setBackgroundResource(R.drawable.bg_white_pressed_gray);
        LayoutInflater.from(getContext()).inflate(R.layout.view_payment_item, this);
        ButterKnife.bind(this, this);
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaymentItemView);
        try {
            // Indices 0, 1, 3 and 4 of the styleable are read; the right icon is never read from
            // attributes and must be set with setRightIcon.
            setLeftText(typedArray.getString(0));
            setRightText(typedArray.getString(1));
            // The arrow and the line both default to shown.
            showArrow(typedArray.getBoolean(3, true));
            showLine(typedArray.getBoolean(4, true));
        } finally {
            typedArray.recycle();
        }
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }

    public void setRightIcon(@DrawableRes int res) {
        // 0 means no image and removes the icon from the layout.
        if(res == 0) {
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(res);
        }
    }

    /**
     * Takes a string resource id; a plain number passed here is looked up as a resource, not shown
     * as text.
     */
    public void setRightText(@StringRes int r) {
        rightText.setText(r);
    }

    public void setRightText(CharSequence r) {
        rightText.setText(r);
    }

    public void showArrow(boolean showArrow) {
        if(showArrow) {
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setVisibility(GONE);
        }
    }

    public void showLine(boolean showline) {
        if(showline) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }
    }
}
