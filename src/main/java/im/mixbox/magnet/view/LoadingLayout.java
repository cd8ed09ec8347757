/*
 * Wraps a single content child and swaps it with one of three inflated overlays: loading, empty or
 * error. Once inflation finishes, it adds the overlays as hidden siblings and hides the content
 * too, so nothing shows until setStatus makes one view visible and hides the others. The error
 * overlay's retry button passes clicks to whatever listener is set at the moment of the click.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 加载状态布局
 *
 */

public class LoadingLayout extends FrameLayout {

    public static final int SUCCESS = 0;
    public static final int LOADING = 1;
    public static final int EMPTY = 2;
    public static final int ERROR = 3;

    /**
     * Lint uses this to limit setStatus arguments to the four codes; source retention keeps it out
     * of the class file.
     */
    @IntDef({SUCCESS, LOADING, EMPTY, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Status {
    }

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener onRetryClickListener;
    private int status;
    private View errorRetryButton;

    public LoadingLayout(@NonNull Context context) {
        super(context);

        init(context,null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context,attrs);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context,attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        //TODO 若考虑到设置用于显示数据为空时，文字的提示：可在attrs中定义数据为空的提示文字
    }

    /**
     * The null check matters because contentView is null when the layout has no child.
     */
    private static void viewDisplay(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // At most one child is allowed; with none, getChildAt returns null and only the overlays
        // are managed.
        if (getChildCount() > 1) {
            throw new IllegalStateException("LoadingLayout can host only one direct child");
        }
        contentView = getChildAt(0);
        // attachToRoot is false, so each overlay gets layout params from this FrameLayout but
        // joins it only through addView below.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout_loading, this, false);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout_empty, this, false);
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout_error, this, false);
        errorRetryButton = Utils.findById(errorView, R.id.load_retry);

        // The wrapper reads onRetryClickListener on each click, so the listener can be set before
        // or after inflation.
        errorRetryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            }
        });

        viewDisplay(contentView, false);
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);

        // Added after the content, so they draw above it in the FrameLayout; errorView is last and
        // therefore topmost.
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    /**
     * Exactly one view becomes visible; for example ERROR shows only errorView. Any other value is
     * stored in status but changes no visibility.
     */
    public void setStatus(@Status int status) {
        this.status = status;
        switch (status) {
            case SUCCESS:
                viewDisplay(contentView, true);
                viewDisplay(loadingView, false);
                viewDisplay(emptyView, false);
                viewDisplay(errorView, false);
                break;
            case LOADING:
                viewDisplay(contentView, false);
                viewDisplay(loadingView, true);
                viewDisplay(emptyView, false);
                viewDisplay(errorView, false);
                break;
            case EMPTY:
                viewDisplay(contentView, false);
                viewDisplay(loadingView, false);
                viewDisplay(emptyView, true);
                viewDisplay(errorView, false);
                break;
            case ERROR:
                viewDisplay(contentView, false);
                viewDisplay(loadingView, false);
                viewDisplay(emptyView, false);
                viewDisplay(errorView, true);
                break;
            default:
                break;
        }
    }


}
