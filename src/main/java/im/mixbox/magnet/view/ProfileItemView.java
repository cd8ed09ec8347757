/*
 * A clickable profile row with an icon, a name, a description, an arrow, a red dot and a divider,
 * built by inflating a layout into a ConstraintLayout. init finds the children with findViewById,
 * and parseAttrs, called only from the attribute constructor, feeds the XML values through the
 * public setters. Empty text hides the name or the description, and resource id 0 hides the icon
 * but not the arrow. Most show methods use GONE, while the red dot uses INVISIBLE.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.PixelUtils;

import com.binaryfork.spanny.Spanny;

public class ProfileItemView extends ConstraintLayout {
    private ImageView icon;
    private TextView name;
    private TextView desc;
    private ImageView arrow;
    private ImageView redDot;
    private View view;
    /**
     * Kept so parseAttrs can read styled attributes from the same context passed to init.
     */
    private Context mContext;

    public ProfileItemView(Context context) {
        super(context);
        // Built in code, the row reads no attributes, so the description size, colour, width and
        // the arrow keep their layout values.
        init(context);
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttrs(attrs);
    }

    public String getDesc() {
        // Returns an empty string after setDesc has hidden the description, because hiding also
        // clears the text.
        return desc.getText().toString();
    }

    public void init(Context context) {
        mContext = context;
        // Makes the row respond to presses so the pressed background shows.
        setClickable(true);
        setBackgroundResource(R.drawable.bg_white_pressed_gray);
        LayoutInflater.from(context).inflate(R.layout.view_profile_item, this);
        icon = findViewById(R.id.profile_icon);
        name = findViewById(R.id.profile_name);
        desc = findViewById(R.id.profile_desc);
        arrow = findViewById(R.id.profile_arrow);
        redDot = findViewById(R.id.red_dot);
        view = findViewById(R.id.profile_line);
    }

    public void parseAttrs(AttributeSet attrs) {
        // Indices follow the ProfileItemView styleable; calling this again with other attributes
        // reapplies every value.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ProfileItemView);
        try {
            setName(typedArray.getString(7));
            setIcon(typedArray.getResourceId(5, 0));
            setDesc(typedArray.getString(1));
            // A missing colour gives 0, which setDescTextColor ignores, so the layout colour
            // stays.
            setDescTextColor(typedArray.getColor(2, 0));
            // The value is in pixels, matching the pixel unit used by setDescTextSize.
            setDescTextSize(typedArray.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.fixed_text_size_hmicro)));
            // setArrow always makes the arrow visible, so showArrow must come after it for a
            // hidden-arrow attribute to take effect.
            setArrow(typedArray.getResourceId(0, 0));
            showArrow(typedArray.getBoolean(8, true));
            showLine(typedArray.getBoolean(9, true));
            // Defaults to 150 dp, converted to pixels.
            setDescMaxWidth(typedArray.getDimensionPixelSize(4, PixelUtils.dp2px(150f)));
        } finally {
            typedArray.recycle();
        }
    }

    public void setArrow(int icon) {
        // 0 falls back to the default arrow drawable, so the arrow is shown in both branches and
        // this call undoes an earlier showArrow(false).
        if (icon != 0) {
            arrow.setImageResource(icon);
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setImageResource(R.drawable.arrow);
            arrow.setVisibility(VISIBLE);
        }
    }

    public void setDesc(@StringRes int desc) {
        // The id is resolved with getResources().getString, so an unknown id throws
        // Resources.NotFoundException.
        setDesc(getResources().getString(desc));
    }

    public void setDesc(String desc) {
        // Null or empty text hides the description and clears it.
        if (!TextUtils.isEmpty(desc)) {
            this.desc.setText(desc);
            this.desc.setVisibility(VISIBLE);
        } else {
            this.desc.setText("");
            this.desc.setVisibility(GONE);
        }
    }

    public void setDescMaxWidth(int maxWidth) {
        desc.setMaxWidth(maxWidth);
    }

    /**
     * Spanny is passed straight to TextUtils.isEmpty and setText, so it is used as a
     * CharSequence.
     */
    public void setDesc(Spanny desc) {
        // Same rule as the String overload: empty text hides the description and clears it.
        if (!TextUtils.isEmpty(desc)) {
            this.desc.setText(desc);
            this.desc.setVisibility(VISIBLE);
        } else {
            this.desc.setText("");
            this.desc.setVisibility(GONE);
        }
    }

    public void setDescTextColor(@ColorInt int descTextColor) {
        // 0 is treated as "no colour" and ignored, so fully transparent black cannot be set this
        // way.
        if (descTextColor != 0) {
            desc.setTextColor(descTextColor);
        }
    }

    public void setDescTextSize(int descTextSize) {
        // Treats the value as raw pixels, not sp.
        desc.setTextSize(TypedValue.COMPLEX_UNIT_PX , descTextSize);
    }

    public void setIcon(int icon) {
        // 0 means no image and removes the icon from the layout.
        if (icon != 0) {
            this.icon.setImageResource(icon);
            this.icon.setVisibility(VISIBLE);
        } else {
            this.icon.setVisibility(GONE);
        }
    }

    public void setName(@StringRes int name) {
        setName(getResources().getString(name));
    }

    public void setName(String name) {
        // Unlike the description, a hidden name keeps its previous text.
        if (!TextUtils.isEmpty(name)) {
            this.name.setText(name);
            this.name.setVisibility(VISIBLE);
        } else {
            this.name.setVisibility(GONE);
        }
    }

    public void setName(CharSequence name) {
        if (!TextUtils.isEmpty(name)) {
            this.name.setText(name);
            this.name.setVisibility(VISIBLE);
        } else {
            this.name.setVisibility(GONE);
        }
    }

    public void setNameSize(int sp) {
        // Unlike the description size, this is in sp.
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setNameTextColor(@ColorRes int selector) {
        // ContextCompat.getColor gives a single colour int, so a colour state list passed here is
        // applied only with its default colour.
        this.name.setTextColor(ContextCompat.getColor(getContext(), selector));
    }


    public void showArrow(boolean show) {
        if (show) {
            arrow.setVisibility(VISIBLE);
        } else {
            arrow.setVisibility(GONE);
        }
    }

    public void showLine(boolean show) {
        if (show) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    public void showReddot(boolean show) {
        if (show) {
            redDot.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the dot's space, so hiding it does not shift the other views.
            redDot.setVisibility(INVISIBLE);
        }
    }
}
