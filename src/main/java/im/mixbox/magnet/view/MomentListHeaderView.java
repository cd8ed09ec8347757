/*
 * A header with three icon-and-text buttons: left, middle and right. Each init method loads a
 * drawable, sets it to its intrinsic size, places it before the slot's text and attaches the click
 * listener to the slot's whole layout. The middle and right init methods also make their slot
 * visible; the left slot keeps whatever visibility the layout gives it.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;

public class MomentListHeaderView extends LinearLayout {

    private TextView leftTextView;
    private TextView middleTextView;
    private TextView rightTextView;

    private LinearLayout leftLayout;
    private LinearLayout middleLayout;
    private LinearLayout rightLayout;

    /**
     * Kept for the ContextCompat.getDrawable calls in the init methods.
     */
    private Context context;

    public MomentListHeaderView(Context context) {
        super(context);
        init(context);
    }

    public MomentListHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_moment_list_header, this);
        this.leftLayout = findViewById(R.id.header_layout_left);
        this.middleLayout = findViewById(R.id.header_layout_middle);
        this.rightLayout = findViewById(R.id.header_layout_right);

        this.leftTextView = findViewById(R.id.header_tv_left);
        this.middleTextView = findViewById(R.id.header_tv_middle);
        this.rightTextView = findViewById(R.id.header_tv_right);
    }

    public void initLeftButton(@DrawableRes int drawableRes, String text, View.OnClickListener listener) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws nothing without bounds, so the drawable is given its
        // intrinsic width and height here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftTextView.setCompoundDrawables(drawable, null, null, null);
        leftTextView.setText(text);
        // The listener goes on the layout, not the TextView, so a tap anywhere in the slot counts.
        leftLayout.setOnClickListener(listener);
    }


    public void initMiddleButton(@DrawableRes int drawableRes, String text, View.OnClickListener listener) {
        middleLayout.setVisibility(VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        middleTextView.setCompoundDrawables(drawable, null, null, null);
        middleTextView.setText(text);
        middleLayout.setOnClickListener(listener);
    }

    public void initRightButton(@DrawableRes int drawableRes, String text, View.OnClickListener listener) {
        rightLayout.setVisibility(VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightTextView.setCompoundDrawables(drawable, null, null, null);
        rightTextView.setText(text);
        rightLayout.setOnClickListener(listener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden right slot gives up its space.
     */
    public void setRightBtnVisible(boolean visible) {
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
