/*
 * Custom title bar that inflates R.layout.view_appbar into this RelativeLayout and exposes setters
 * for a left button, two right buttons, a title with optional icon and subtitle, a divider and
 * red-dot badges. Both constructors run init, which builds the double-tap detector, finds the
 * child views and routes clicks from the four containers into onClick. Only the attribute
 * constructor then runs parseAttrs, so XML attributes are applied after the views exist. onClick
 * dispatches by view id to the perform helpers, which forward to whichever listener is set.
 * Touches on the bar and the title go to the gesture detector for double-tap.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import im.mixbox.magnet.R;

import timber.log.Timber;

public class AppBar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    /**
     * Left and right click callback whose methods both have defaults that forward this listener
     * and the view to AppBarClickHelper, so an implementer may override either side or neither.
     */
    public interface OnAppBarClickListener {
        default void onLeftClick(View view) {
            AppBarClickHelper.onLeftClick(this, view);
        }

        default void onRightClick(View view) {
            AppBarClickHelper.onRightClick(this, view);
        }
    }

    public interface OnRight2ClickListener {
        void onRight2Click(View view);
    }

    public interface OnTitleClickListener {
        void onTitleClick(View view);
    }

    public interface OnDoubleTapListener {
        void onDoubleTap();
    }

    /**
     * Receives the right2 ImageView so the caller can fill it itself, for example through an image
     * loader; setRight2IconLoad makes the view visible before calling it.
     */
    public interface Right2IconLoad {
        void load(ImageView iconView);
    }

    /**
     * Receives the left title ImageView to fill; setLeftTitleIconLoad makes it visible before
     * calling it.
     */
    public interface LeftTitleIconLoad {
        void load(ImageView iconView);
    }


    private ImageView leftIcon;
    private TextView leftText;
    private ImageView right2Icon;
    private TextView right2Text;
    private ImageView rightIcon;
    private TextView rightText;
    private TextView titleText;
    private ImageView titleIcon;
    private TextView subTitleText;

    private View titleView;
    private View leftView;
    private ImageView leftTitleIcon;

    private View rightView;
    private View right2View;
    private View dividerView;
    private ImageView rightRedPoint;
    private ImageView right2RedPoint;
    /**
     * Receives both left and right clicks; while it is null a left click falls back to finishing
     * the hosting Activity.
     */
    private OnAppBarClickListener mListener;
    private OnRight2ClickListener mRight2Listener;
    private OnTitleClickListener mTitleListener;
    private OnDoubleTapListener mDoubleTapListener;
    /**
     * Created in init before this view is registered as a touch listener; onTouch still checks it
     * for null.
     */
    private GestureDetectorCompat mDetector;


    public AppBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * init must run before parseAttrs, because every setter that parseAttrs calls dereferences the
     * child views that init looks up.
     */
    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttrs(attrs);
    }

    private void init(Context context) {
        // onDoubleTap returns true only when a listener is set, which lets onTouch consume the
        // event; with no listener the tap falls through to normal click handling.
        mDetector = new GestureDetectorCompat(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Timber.d("onDoubleTap" );
                if (mDoubleTapListener != null){
                    mDoubleTapListener.onDoubleTap();
                    return true;
                }
                return false;
            }
        });
        // Marking the bar clickable makes it consume touches, so they do not reach views drawn
        // beneath it.
        setClickable(true);
        setOnTouchListener(this);
        // Inflating with this as root attaches the layout's children directly to the bar, and it
        // must happen before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_appbar, this);

        titleView = findViewById(R.id.title_container);
        titleText = (TextView) findViewById(R.id.title_text);
        titleIcon = (ImageView) findViewById(R.id.title_icon);
        leftTitleIcon = (ImageView) findViewById(R.id.left_title_icon);
        leftView = findViewById(R.id.left_container);
        leftText = (TextView) findViewById(R.id.left_text);
        leftIcon = (ImageView) findViewById(R.id.left_icon);

        rightView = findViewById(R.id.right_container);
        rightText = (TextView) findViewById(R.id.right_text);
        rightIcon = (ImageView) findViewById(R.id.right_icon);

        right2View = findViewById(R.id.right2_container);
        right2Text = (TextView) findViewById(R.id.right_text2);
        right2Icon = (ImageView) findViewById(R.id.right_icon2);
        dividerView = findViewById(R.id.divider);
        right2RedPoint = (ImageView) findViewById(R.id.red_point);

        subTitleText = (TextView) findViewById(R.id.sub_title_text);
        rightRedPoint = (ImageView) findViewById(R.id.right_red_point);

        // The title gets both the touch listener, for double-tap, and the click listener; since
        // onTouch returns false unless a double tap was handled, single taps still reach onClick.
        titleView.setOnTouchListener(this);
        titleView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        right2View.setOnClickListener(this);

    }

    /**
     * Reads the AppBar styleable by raw index, and the call order decides which child wins. Left
     * text is applied first: empty text already shows the back icon, and the icon attribute is
     * applied only while the text is empty. Right and right2 text are applied before their icons,
     * so a non-zero icon hides the text. For example, with neither right attribute set,
     * setRightText(null) makes rightIcon visible, then setRightIcon(0) hides it again.
     */
    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppBar);
        try {
            setBackgroundColor(typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.toolbar_background)));
            setTitle(typedArray.getString(16));
            // A color of 0 is ignored by setTitleColor, so an unset attribute keeps the layout's
            // own color; a fully transparent color attribute is ignored the same way.
            setTitleColor(typedArray.getColor(17, 0));
            setTitleIcon(typedArray.getResourceId(18, 0));
            showLeftView(typedArray.getBoolean(2, true));
            showRightView(typedArray.getBoolean(12, false));
            String leftText = typedArray.getString(3);
            setLeftText(leftText);
            int leftIcon = typedArray.getResourceId(1, R.drawable.ic_btn_back);
            if (TextUtils.isEmpty(leftText)) {
                setLeftIcon(leftIcon);
            }
            setRightText(typedArray.getString(13));
            // 0 doubles as "not set", so a transparent color is skipped here too.
            int leftTextColor = typedArray.getColor(4, 0);
            if (leftTextColor != 0) {
                setLeftTextColor(leftTextColor);
            }
            setRightIcon(typedArray.getResourceId(11, 0));
            int rightTextColor = typedArray.getColor(14, 0);
            if (rightTextColor != 0) {
                setRightTextColor(rightTextColor);
            }
            showRight2View(typedArray.getBoolean(7, false));
            setRight2Text(typedArray.getString(8));
            setRight2Icon(typedArray.getResourceId(6, 0));

            showDivider(typedArray.getBoolean(15, true));
            // A width of 0 means unset and keeps the layout's width.
            int right2ImageWidth = typedArray.getDimensionPixelSize(5, 0);
            if (right2ImageWidth != 0) {
                setRight2IconWidth(right2ImageWidth);
            }
            boolean rightImageWrapContent = typedArray.getBoolean(10, false);
            if (rightImageWrapContent) {
                setRightIconWrapContent();
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            typedArray.recycle();
        }

    }

    public String getLeftText() {
        return leftText.getText().toString();
    }

    /**
     * With a listener set, only the listener runs. Otherwise the Activity is finished only when
     * the view's context is itself an Activity instance, so a wrapped context makes the click do
     * nothing.
     */
    private void performLeftClick(View view) {
        if (mListener != null) {
            mListener.onLeftClick(view);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void performRight2Click(View view) {
        if (mRight2Listener != null) {
            mRight2Listener.onRight2Click(view);
        }
    }

    private void performRightClick(View view) {
        if (mListener != null) {
            mListener.onRightClick(view);
        }
    }

    private void performTitleClick(View view) {
        if (mTitleListener != null) {
            mTitleListener.onTitleClick(view);
        }
    }

    /**
     * Changes the existing layout params in place. When parseAttrs calls it during construction,
     * the width takes effect at the first measure.
     */
    private void setRight2IconWidth(int dimensionPixelSize) {
        right2Icon.getLayoutParams().width = dimensionPixelSize;
        right2Icon.invalidate();
    }

    private void setRightIconWrapContent() {
        rightIcon.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        rightIcon.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        rightIcon.invalidate();
    }

    public String getRight2Text() {
        return right2Text.getText().toString();
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    /**
     * isShown is true only if leftText and all of its ancestors are visible and the view is
     * attached to a window.
     */
    public boolean isLeftTextShow() {
        return leftText.isShown();
    }



    @Override
    public void onClick(View v) {
        // Only the four containers registered in init reach this switch; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.title_container:
                performTitleClick(v);
                break;
            case R.id.left_container:
                performLeftClick(v);
                break;
            case R.id.right_container:
                performRightClick(v);
                break;
            case R.id.right2_container:
                performRight2Click(v);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The result is true only when the detector reports the event as handled, in practice a
        // dispatched double tap; a false result leaves the event to the view's own click handling.
        return mDetector != null && mDetector.onTouchEvent(event);
    }


    public void setDoubleTapListener(OnDoubleTapListener listener) {
        mDoubleTapListener = listener;

    }

    /**
     * A non-zero resource shows the icon and hides the left text; 0 hides only the icon and leaves
     * the text as it was.
     */
    public void setLeftIcon(int icon) {
        if (icon != 0) {
            leftIcon.setImageResource(icon);
            leftIcon.setVisibility(View.VISIBLE);
            leftText.setVisibility(View.GONE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text falls back to the back icon, so this method never leaves the left side
     * blank; for example, setLeftText("") shows ic_btn_back.
     */
    public void setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftText.setText(text);
            leftText.setVisibility(View.VISIBLE);
            leftIcon.setVisibility(View.GONE);
        } else {
            leftText.setVisibility(View.GONE);
            setLeftIcon(R.drawable.ic_btn_back);
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftText.setTextColor(color);
    }

  public void setLeftTitleIconClickListener(OnClickListener listener){
      leftTitleIcon.setOnClickListener(listener);
  }

    /**
     * load must not be null; the icon becomes visible even if load sets no image.
     */
    public void setLeftTitleIconLoad(LeftTitleIconLoad load) {
        leftTitleIcon.setVisibility(View.VISIBLE);
        load.load(leftTitleIcon);
    }

    public void setListener(OnAppBarClickListener listener) {
        mListener = listener;
    }

    /**
     * A disabled container no longer fires onClick, and the text and icon are disabled as well so
     * they can show their disabled state.
     */
    public void setRight2Enabled(boolean enabled) {
        right2View.setEnabled(enabled);
        right2Text.setEnabled(enabled);
        right2Icon.setEnabled(enabled);
    }

    /**
     * A non-zero resource shows the icon and hides right2 text; 0 hides only the icon.
     */
    public void setRight2Icon(int icon) {
        if (icon != 0) {
            right2Icon.setImageResource(icon);
            right2Icon.setVisibility(View.VISIBLE);
            right2Text.setVisibility(View.GONE);
        } else {
            right2Icon.setVisibility(View.GONE);
        }
    }

    public void setRight2IconLoad(Right2IconLoad load) {
        right2Icon.setVisibility(View.VISIBLE);
        load.load(right2Icon);
    }

    public void setRight2Listener(OnRight2ClickListener right2Listener) {
        mRight2Listener = right2Listener;
    }

    /**
     * Unlike setRightText, empty text here only hides the text and does not touch the icon.
     */
    public void setRight2Text(String text) {
        if (!TextUtils.isEmpty(text)) {
            right2Text.setText(text);
            right2Text.setVisibility(View.VISIBLE);
            right2Icon.setVisibility(View.GONE);
        } else {
            right2Text.setVisibility(View.GONE);
        }
    }

    public void setRightEnabled(boolean enabled) {
        rightView.setEnabled(enabled);
        rightText.setEnabled(enabled);
        rightIcon.setEnabled(enabled);
    }

    public void setRightIcon(int icon) {
        if (icon != 0) {
            rightIcon.setImageResource(icon);
            rightIcon.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    /**
     * Empty text makes rightIcon visible even if no image was ever set on it.
     */
    public void setRightText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            rightText.setText(text);
            rightText.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.GONE);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextColor(ColorStateList color) {
        rightText.setTextColor(color);
    }

    /**
     * The size is in dp (COMPLEX_UNIT_DIP), so it scales with screen density but not with the
     * user's font scale; for example, 14 means 14dp.
     */
    public void setRightTextSize(int size) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * The title size switches between two dimens depending on the subtitle; the values are passed
     * as px because getDimensionPixelSize has already converted them.
     */
    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.appbar_text_size));
            subTitleText.setVisibility(GONE);
        } else {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.appbar_lecture_title_size));
            subTitleText.setVisibility(VISIBLE);
            subTitleText.setText(subTitle);
        }
    }

    public void setTitle(@StringRes int title) {
        setTitle(getResources().getString(title));
    }

    /**
     * null leaves the previous title unchanged, while an empty string clears it.
     */
    public void setTitle(String title) {
        if (title != null) {
            titleText.setText(title);
        }
    }

    public void setTitleClickListener(OnTitleClickListener titleListener) {
        mTitleListener = titleListener;
    }

    /**
     * setOnClickListener in init already made the title clickable; false stops taps on it from
     * producing clicks.
     */
    public void setTitleClickable(boolean titileClickable) {
        titleView.setClickable(titileClickable);
    }

    /**
     * 0 is ignored, so it cannot be used to reset or to set a transparent color.
     */
    public void setTitleColor(@ColorInt int color) {
        if (color != 0) {
            titleText.setTextColor(color);
        }
    }

    public void setTitleIcon(int icon) {
        if (icon != 0) {
            titleIcon.setImageResource(icon);
            titleIcon.setVisibility(View.VISIBLE);
        } else {
            titleIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Hiding uses INVISIBLE, so the divider keeps its space, unlike the other show methods, which
     * use GONE.
     */
    public void showDivider(boolean show) {
        if (show) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }
    }

    public void showLeftTitleIcon(boolean isShow) {
        leftTitleIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showLeftView(boolean show) {
        if (show) {
            leftView.setVisibility(View.VISIBLE);
        } else {
            leftView.setVisibility(View.GONE);
        }
    }

    /**
     * The badge is shown only while right2Icon is visible, so call this after setting the icon; a
     * later icon change does not update it.
     */
    public void showRight2RedPoint(boolean show) {
        if (right2Icon.getVisibility() == View.VISIBLE) {
            right2RedPoint.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            right2RedPoint.setVisibility(View.GONE);
        }
    }

    public void showRight2View(boolean show) {
        if (show) {
            right2View.setVisibility(View.VISIBLE);
        } else {
            right2View.setVisibility(View.GONE);
        }
    }


    /**
     * The badge is shown only while rightIcon is visible, so call this after the icon is set;
     * hiding the icon later leaves the badge as it was.
     */
    public void showRightRedPoint(boolean show) {
        if (rightIcon.getVisibility() == View.VISIBLE) {
            rightRedPoint.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            rightRedPoint.setVisibility(View.GONE);
        }
    }

    public void showRightView(boolean show) {
        if (show) {
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightView.setVisibility(View.GONE);
        }
    }
}
