/*
 * Builds a settings row from a fixed layout: an optional icon, an optional name, a SwitchCompat
 * and a divider line, on a pressable background. The XML constructor reads the name, icon, initial
 * checked state and line visibility from attributes after init has found the child views. The
 * one-argument constructor skips attributes and leaves the layout's defaults. The row's clickable
 * state is mirrored onto the switch and shown in the name colour, and callers attach their own
 * checked-change or click listeners to the switch directly.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;

public class SwitchItemView extends RelativeLayout {
    private Context mContext;

    private ImageView icon;
    private TextView name;
    private View lineView;
    public SwitchCompat mSwitchCompat;

    public SwitchItemView(Context context) {
        super(context);
        init(context);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttrs(attrs);
    }

    public void init(Context context) {
        this.mContext = context;
        setBackgroundResource(R.drawable.bg_white_pressed_gray);

        LayoutInflater.from(context).inflate(R.layout.view_switch_item, this);
        // The child views must be looked up before parseAttrs or any setter runs, since those all
        // write into these fields.
        icon = (ImageView) findViewById(R.id.profile_icon);
        name = (TextView) findViewById(R.id.profile_name);
        lineView = findViewById(R.id.profile_line);
        mSwitchCompat = (SwitchCompat) findViewById(R.id.switchcompact);
        mSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Goes through the override below, so the switch and name colour follow the row. If the
        // XML has already made the row clickable, the early return leaves them as inflated.
        setClickable(true);
    }

    public boolean isChecked() {
        return mSwitchCompat.isChecked();
    }

    public void parseAttrs(AttributeSet attrs) {
        // Attributes are read by index from the ProfileItemView styleable; absent values fall back
        // to no name, no icon, unchecked and a visible line.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ProfileItemView);

        try {
            setName(typedArray.getString(7));
            setIcon(typedArray.getResourceId(5, 0));
            setChecked(typedArray.getBoolean(6, false));
            showLine(typedArray.getBoolean(9, true));
        } finally {
            typedArray.recycle();
        }
    }

    public void setChecked(boolean checked) {
        // Changing the state fires whatever checked-change listener the switch currently has.
        mSwitchCompat.setChecked(checked);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Does nothing when the state is unchanged, so repeated calls do not reapply the colours.
        if (isClickable() == clickable) {
            return;
        }
        super.setClickable(clickable);
        mSwitchCompat.setClickable(clickable);
        if (clickable) {
            name.setTextColor(ContextCompat.getColor(mContext, R.color.black_alpha_80));
        } else {
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_disabled_color));
        }
    }

    public void setIcon(int resId) {
        // A resource id of 0 means no icon, and the view is removed with GONE rather than left as
        // an empty image.
        if (resId != 0) {
            icon.setImageResource(resId);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
    }

    public void setName(String nameText) {
        // Null or empty text hides the name instead of showing a blank label.
        if (!TextUtils.isEmpty(nameText)) {
            name.setText(nameText);
            name.setVisibility(VISIBLE);
        } else {
            name.setVisibility(GONE);
        }
    }

    public void setNameSize(int sp) {
        // The value is taken as sp, not pixels.
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setName(@StringRes int resId) {
        setName(getResources().getString(resId));
    }

    public void setSwitchOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Replaces whatever checked-change listener the switch had, including the one set in init.
        mSwitchCompat.setOnCheckedChangeListener(listener);
    }

    public void setSwitchOnClickListener(View.OnClickListener listener) {
        // The listener is set on the switch alone, not on the surrounding row.
        mSwitchCompat.setOnClickListener(listener);
    }

    public void showLine(boolean signal) {
        if (signal) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }
}
