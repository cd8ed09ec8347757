/*
 * Provides a labelled fee entry field that keeps direct references to its label, its EditText and
 * an underline. Typing is restricted to unsigned decimal input by combining a digits key listener
 * with a fee input filter. When the view is inflated from XML, attributes of the
 * LectureChargeInputView styleable set the label, hint, label colour and underline. The amount can
 * be read back as trimmed text or as a double. The view saves and restores that text itself
 * through a SavedState parcel, with the EditText's own state saving turned off.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.Tools;

public class LectureChargeInputView extends RelativeLayout {
    private View bottomLine;
    private Context context;
    private EditText charge;
    private TextView chargeDesc;

    public LectureChargeInputView(Context context) {
        super(context);
        init(context);
    }

    public LectureChargeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // parseAttrs relies on init having run first, because its setters write into the views
        // that init looked up.
        parseAttrs(attrs);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_lecture_charge_input, this);

        chargeDesc = findViewById(R.id.charge_desc);
        charge = findViewById(R.id.charge_input);
        bottomLine = findViewById(R.id.bottom_line);

        charge.setFilters(new InputFilter[] {new Tools.ChatroomFeeInputFilter()});
        // DigitsKeyListener(false, true) accepts digits and a decimal point but no sign, so a
        // minus sign cannot be typed.
        charge.setKeyListener(new DigitsKeyListener(false, true));
        // The parent's onSaveInstanceState and onRestoreInstanceState carry the amount instead.
        // This way, several instances of this view in one layout, whose children share ids, do not
        // restore each other's text.
        charge.setSaveEnabled(false);
    }

    private void parseAttrs(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LectureChargeInputView);

        try {
            // Attributes are read by index within the styleable: 0 is the label, 1 the hint, 2 the
            // label colour and 3 the underline flag. The underline defaults to shown and the
            // colour to black_three.
            setChargeDesc(a.getString(0));
            setChargeHintText(a.getString(1));
            showBottomLine(a.getBoolean(3, true));
            setChargeDescColor(a.getColor(2, ContextCompat.getColor(getContext(), R.color.black_three)));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            a.recycle();
        }
    }

    public String getCharge() {
        return charge.getText().toString().trim();
    }

    /**
     * Empty text yields 0.0; otherwise the trimmed text is parsed, so "12.5" gives 12.5. Text that
     * is not a valid number makes parseDouble throw NumberFormatException.
     */
    public Double getDoubleCharge() {
        if (TextUtils.isEmpty(getCharge())) {
            return 0d;
        }
        return Double.parseDouble(getCharge());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state this class did not create, such as a plain parent state, is handed to the
        // superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        // The wrapped parent state is restored first, and then the saved amount is written back
        // into the EditText.
        super.onRestoreInstanceState(ss.getSuperState());
        setCharge(ss.charge);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the trimmed text is saved, so leading or trailing spaces do not survive a save and
        // restore.
        ss.charge = getCharge();
        return ss;
    }

        /**
         * Wraps the parent state together with the amount. writeToParcel and the Parcel
         * constructor must keep the same order: the parent state first, then the charge string.
         */
        static class SavedState extends BaseSavedState {
        String charge;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.charge);
        }

        /**
         * Android looks up this static CREATOR field to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
            new Creator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel source) {
                    return new SavedState(source);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

            public SavedState(Parcel in) {
                super(in);
                this.charge = in.readString();
            }
        }

    public void setCharge(String s) {
        // Null and empty input both leave the field blank.
        if (TextUtils.isEmpty(s)) {
            charge.setText("");
        } else {
            charge.setText(s);
        }
    }

    public void setChargeDesc(CharSequence desc) {
        if (TextUtils.isEmpty(desc)) {
            chargeDesc.setText("");
        } else {
            chargeDesc.setText(desc);
        }
    }

    public void setChargeDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            chargeDesc.setText("");
        } else {
            chargeDesc.setText(desc);
        }
    }

    public void setChargeDescColor(int color) {
        chargeDesc.setTextColor(color);
    }

    public void setChargeHintText(String hintText) {
        // A null or empty hint keeps the current hint, whereas the desc setters clear the label on
        // empty input.
        if (!TextUtils.isEmpty(hintText)) {
            charge.setHint(hintText);
        }
    }

    /**
     * Enabled and both focusable flags are switched together. A non-editable field therefore
     * neither accepts typing nor takes focus on touch, and passing true restores all three.
     */
    public void setEditable(boolean editable) {
        charge.setEnabled(editable);
        charge.setFocusableInTouchMode(editable);
        charge.setFocusable(editable);
    }

    public void showBottomLine(boolean show) {
        if (show) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
    }
}
