/*
 * Overlays a list area with one of five looks: a loading animation with text, an error image with
 * prompt and retry button, an empty-data image with a hint, a bare placeholder image, or nothing
 * at all. Each public state method records a state code, shows or hides the whole view and sets
 * every child's visibility itself, so they can be called in any order. On save, the state code and
 * empty hint go into a SavedState, and on restore they are replayed through the same methods.
 * Touches are consumed so they do not reach the content underneath.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;

import im.mixbox.magnet.base.R;

/**
 * 列表数据展示， Loading/Error/NoData
 *
 * 在布局内添加一个LoadView。 默认显示加载中（initClose 为 true 时隐藏）， 开始加载的时候，调用loading， 出错的时候，调用error，
 * 请求结束， 有数据，调用close，没数据，调用noData， 需要显示占位图时调用placeholder.
 */
public class LoadView extends LinearLayout {

    /**
     * Restore switches on these values after they come back from the parcel, so they must stay
     * stable.
     */
    private static final int STATE_GONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_PLACEHOLDER = 4;

    private ImageView placeholder;
    private LottieAnimationView loading;
    private ImageView image;
    private TextView prompt;
    private TextView retry;

    /**
     * Starts at 0, the value of STATE_GONE, until initAttr calls close or loading.
     */
    private int mState;
    /**
     * Only noData sets this, so a restored empty state shows the same text; other states leave it
     * unchanged.
     */
    private String mHint;

    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children must be inflated before initAttr, because close and loading change their
        // visibility.
        init(context);
        initAttr(attrs);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_load, this);
        this.placeholder = findViewById(R.id.placeholder);
        this.loading = findViewById(R.id.loading);
        this.image = findViewById(R.id.load_image);
        this.prompt = findViewById(R.id.load_prompt);
        this.retry = findViewById(R.id.load_retry);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadView, 0, 0);
        try {
            // initClose defaults to false, so a view declared without it starts in the loading
            // state.
            if (a.getBoolean(R.styleable.LoadView_initClose, false)) {
                close();
            } else {
                loading();
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if close or loading throws.
            a.recycle();
        }
    }

    public void close() {
        mState = STATE_GONE;
        // Only the root is hidden; children keep their last visibilities until the next state
        // method sets them.
        this.setVisibility(View.GONE);
    }

    public void error(View.OnClickListener reloadListener) {
        mState = STATE_ERROR;
        this.setVisibility(View.VISIBLE);

        this.placeholder.setVisibility(View.GONE);
        this.loading.setVisibility(View.GONE);
        this.image.setVisibility(View.VISIBLE);
        this.image.setImageResource(R.drawable.ic_loading_error);
        this.prompt.setVisibility(View.VISIBLE);
        this.prompt.setText(R.string.seems_to_have_a_problem);
        this.retry.setVisibility(View.VISIBLE);
        // A null listener leaves retry visible with no click handler, which is what restore
        // produces.
        this.retry.setOnClickListener(reloadListener);
    }

    public void loading() {
        mState = STATE_LOADING;
        this.setVisibility(View.VISIBLE);

        // In this state the prompt shows the loading text beside the animation.
        this.prompt.setVisibility(View.VISIBLE);
        this.prompt.setText(R.string.loading);
        this.placeholder.setVisibility(View.GONE);
        this.loading.setVisibility(View.VISIBLE);
        this.image.setVisibility(View.GONE);
        this.retry.setVisibility(View.GONE);
    }

    public void noData() {
        noData(R.string.no_content_yet);
    }

    public void noData(int textId) {
        // The resource is turned into a string so the hint can be stored and parceled as plain
        // text.
        String text = getResources().getString(textId);
        noData(text);
    }

    public void noData(String text) {
        mState = STATE_EMPTY;
        mHint = text;
        this.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.GONE);
        this.loading.setVisibility(View.GONE);
        this.image.setVisibility(View.VISIBLE);
        this.image.setImageResource(R.drawable.ic_loading_empty);
        this.prompt.setVisibility(View.VISIBLE);
        this.prompt.setText(text);
        this.retry.setVisibility(View.GONE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that did not come from this class is handed straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // STATE_PLACEHOLDER has no case, so a restored placeholder view stays in whatever state
        // initAttr chose.
        switch (savedState.state) {
            case STATE_GONE:
                close();
                break;
            case STATE_LOADING:
                loading();
                break;
            case STATE_EMPTY:
                noData(savedState.hint);
                break;
            case STATE_ERROR:
                // The reload listener cannot be parceled, so retry has no handler until error is
                // called again.
                error(null);
                break;
            default:
                break;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The framework calls this only for views that have an id.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.state = mState;
        savedState.hint = mHint;
        return savedState;
    }

    public void placeholder(@DrawableRes int placeholderResId) {
        mState = STATE_PLACEHOLDER;
        this.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.VISIBLE);
        this.placeholder.setImageResource(placeholderResId);
        this.loading.setVisibility(View.GONE);
        this.prompt.setVisibility(View.GONE);
        this.retry.setVisibility(View.GONE);
    }

    /**
     * 加上这句，点击事件就不会向内容区域穿透了。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * State Saving Begin.
     */
    static class SavedState extends BaseSavedState {
        int state;
        String hint;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Fields follow the superclass data and must be read back in this same order by the
            // Parcel constructor.
            super.writeToParcel(out, flags);
            out.writeInt(state);
            out.writeString(hint);
        }

        public SavedState(Parcel in) {
            super(in);
            this.state = in.readInt();
            this.hint = in.readString();
        }

        /**
         * Parcelable requires this CREATOR so the framework can rebuild a SavedState from a
         * parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * State Saving End.
     */
}
