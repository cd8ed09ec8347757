/*
 * Tab item that inflates a fixed layout and gives callers its icon, label, label colour, a small
 * indicator dot and a placeholder view. Both constructors inflate and bind first. Only the XML
 * constructor then applies the text and icon attributes, and parseAttrs also stops early when the
 * attribute set is null.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class TabView extends FrameLayout {
    @BindView(R.id.tab_container)
    RelativeLayout containerView;
    @BindView(R.id.tab_icon)
    ImageView iconView;
    @BindView(R.id.tab_point)
    ImageView pointView;
    @BindView(R.id.tab_text)
    TextView textView;
    @BindView(R.id.guide_placeholder_view)
    View guidePlaceholderView;

    public TabView(Context context) {
        super(context);
        init();
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        parseAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this);
        // Binding must come after inflation because the bound ids belong to the inflated children.
        ButterKnife.bind(this, this);
    }

    private void parseAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Index 1 supplies the label and index 0 the icon; an absent label gives null text and an
        // absent icon gives resource 0.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabView);
        try {
            setText(typedArray.getString(1));
            setIcon(typedArray.getResourceId(0, 0));
        } finally {
            typedArray.recycle();
        }
    }

    public void displayPoint(boolean display) {
        // GONE removes the dot from the layout as well as hiding it.
        pointView.setVisibility(display ? VISIBLE : GONE);
    }

    public View getGuidePlaceholderView() {
        // Hands out the bound placeholder view; this class never changes it.
        return guidePlaceholderView;
    }

    public void setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(ColorStateList textColor) {
        // A ColorStateList lets the label colour follow the view's states, such as selected or
        // pressed.
        textView.setTextColor(textColor);
    }

}
