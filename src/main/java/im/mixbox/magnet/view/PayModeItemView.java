/*
 * A payment-method row with an icon, a label, a radio button and a divider, built by inflating a
 * layout into itself. ButterKnife.bind fills the annotated fields through
 * PayModeItemView_ViewBinding, and then the XML attributes, if there are any, go through the
 * public setters. Disabling the row also greys its label.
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

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class PayModeItemView extends RelativeLayout {
    /**
     * These fields are null until init has bound them, so setters called before that fail.
     */
    @BindView(R.id.payment_item_left_icon)
    ImageView leftIcon;
    @BindView(R.id.payment_item_left_text)
    TextView leftText;
    @BindView(R.id.payment_item_radio_button)
    AppCompatRadioButton radioButton;
    @BindView(R.id.payment_item_line)
    View line;

    public PayModeItemView(Context context) {
        super(context);
        // No attributes here, so the icon, label and line keep their layout defaults.
        init(context, null);
    }

    public PayModeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Must come before bind, which looks up the ids among these inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_pay_mode_item, this);
        ButterKnife.bind(this, this);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PayModeItemView);
            try {
                // Indices follow the PayModeItemView styleable; a missing icon gives 0, which
                // hides it, and the line is shown by default.
                setLeftImageRes(typedArray.getResourceId(0, 0));
                setLeftText(typedArray.getString(1));
                showLine(typedArray.getBoolean(2, true));
            } finally {
                // Recycled in finally so the TypedArray is released even when a setter throws.
                typedArray.recycle();
            }
        }
    }

    public boolean isRadioButtonChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the label colour changes here; the radio button's state is not touched.
        setLeftTextColor(enabled ? R.color.text_color_black_three : R.color.text_pinkish_grey);
    }

    public void setLeftImageRes(@DrawableRes int leftImageRes) {
        // 0 means no resource and removes the icon from the layout.
        if (leftImageRes != 0) {
            leftIcon.setImageResource(leftImageRes);
            leftIcon.setVisibility(VISIBLE);
        } else {
            leftIcon.setVisibility(GONE);
        }
    }

    public void setLeftText(String string) {
        leftText.setText(string);
    }

    public void setLeftTextColor(@ColorRes int color) {
        leftText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setRadioButtonChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public void showLine(boolean showLine) {
        line.setVisibility(showLine ? VISIBLE : GONE);
    }
}
