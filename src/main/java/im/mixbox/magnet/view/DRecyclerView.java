/*
 * Wraps the caller's adapter and the one-row PromptAdapter in a ConcatAdapter, so the prompt row
 * always follows the items. promptState, promptText and promptIconRes hold what the row shows, and
 * setPrompt changes them and notifies PromptAdapter. When the row attaches, PromptAdapter
 * remembers it and posts checkLoadMore. checkLoadMore starts a load only when the row is a
 * spinner, is still a child of the list, and no load or refresh is running. The loading flag is
 * set here before each load but cleared only by the caller, so loads never overlap.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.databinding.ViewDRecyclerviewBinding;
import im.mixbox.magnet.databinding.ViewDRecyclerviewPromptBinding;

/**
 * A pull-to-refresh list that loads more at its end. Below the items sits one prompt row
 * (view_d_recyclerview_prompt): a spinner while more can be loaded, the end or empty hint, or a
 * failure text with a retry button. When the spinner row comes into view, OnLoadListener.onLoadMore
 * runs once; the caller ends it with setLoading(false) and then promptEnd, promptEmpty,
 * promptFailure or setLoadMoreEnabled(true) (see PageHelper).
 */
public class DRecyclerView extends FrameLayout {

    /**
     * onRefresh comes from the pull gesture. onLoadMore comes from checkLoadMore or the retry
     * button, with loading already true.
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * PROMPT_NONE means no prompt row at all; every other state shows exactly one row.
     */
    private static final int PROMPT_NONE = 0;
    private static final int PROMPT_MORE = 1;
    private static final int PROMPT_END = 2;
    private static final int PROMPT_EMPTY = 3;
    private static final int PROMPT_FAILURE = 4;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PromptAdapter promptAdapter = new PromptAdapter();
    /**
     * The caller's adapter as given, not the ConcatAdapter wrapper; getAdapter returns this one.
     */
    private RecyclerView.Adapter adapter;
    private OnLoadListener onLoadListener;

    /**
     * PromptAdapter.getItemCount reads this, so it must change only through setPrompt, which sends
     * the matching notification.
     */
    private int promptState = PROMPT_NONE;
    private CharSequence promptText;
    private int promptIconRes;
    /**
     * Set true right before onLoadMore and cleared only through setLoading(false); while true, no
     * further load starts.
     */
    private boolean loading;
    /**
     * The prompt row's view while attached to the window, or null; checkLoadMore uses it to tell
     * whether the row is in the list.
     */
    private View promptView;

    public DRecyclerView(Context context) {
        this(context, null);
    }

    public DRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewDRecyclerviewBinding binding = ViewDRecyclerviewBinding.inflate(LayoutInflater.from(context), this);
        refreshLayout = binding.dRefreshLayout;
        recyclerView = binding.dRecycler;
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Without a listener the spinner stops at once; with one, the listener must end it with
        // setRefreshing(false).
        refreshLayout.setOnRefreshListener(() -> {
            if (onLoadListener != null) {
                onLoadListener.onRefresh();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Shared view types: MultiTypeAdapter looks its binder up by holder.getItemViewType(), which
        // an isolating ConcatAdapter would hand back remapped.
        recyclerView.setAdapter(adapter == null ? null : new ConcatAdapter(
                new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), adapter, promptAdapter));
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void addDividerItemDecoration() {
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * true shows the spinner row and loads the next page when it is seen; false removes the row.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        // false moves to PROMPT_NONE, which removes the row, whatever end, empty or failure state
        // it held.
        setPrompt(enabled ? PROMPT_MORE : PROMPT_NONE, null, 0);
        if (enabled) {
            // The row may already be on screen (a short page), in which case no scroll will bring
            // it into view again.
            post(this::checkLoadMore);
        }
    }

    public void promptEnd() {
        promptEnd(getResources().getString(R.string.prempt_end_no_data));
    }

    public void promptEnd(CharSequence hint) {
        setPrompt(PROMPT_END, hint, 0);
    }

    public void promptEmpty(@StringRes int hintRes, @DrawableRes int iconRes) {
        promptEmpty(getResources().getString(hintRes), iconRes);
    }

    /**
     * iconRes 0 shows the hint alone.
     */
    public void promptEmpty(CharSequence hint, @DrawableRes int iconRes) {
        setPrompt(PROMPT_EMPTY, hint, iconRes);
    }

    /**
     * The retry button loads the same page again.
     */
    public void promptFailure() {
        setPrompt(PROMPT_FAILURE, getResources().getString(R.string.load_data_failure_prompt), 0);
    }

    private void setPrompt(int state, CharSequence text, int iconRes) {
        // The old state must be read before it is overwritten. MORE to END is a change, NONE to
        // END an insert, FAILURE to NONE a removal, and NONE to NONE sends nothing. Position 0 is
        // within PromptAdapter; the ConcatAdapter places it after the caller's items.
        boolean wasShown = promptState != PROMPT_NONE;
        promptState = state;
        promptText = text;
        promptIconRes = iconRes;
        boolean shown = state != PROMPT_NONE;
        if (wasShown && shown) {
            promptAdapter.notifyItemChanged(0);
        } else if (shown) {
            promptAdapter.notifyItemInserted(0);
        } else if (wasShown) {
            promptAdapter.notifyItemRemoved(0);
        }
    }

    private void checkLoadMore() {
        // No load while the row is not a spinner, a load is running, a pull refresh is under way,
        // or nobody listens.
        if (promptState != PROMPT_MORE || loading || isRefreshing() || onLoadListener == null) {
            return;
        }
        // Posted checks can run after the row has scrolled off and been detached, so the row must
        // still be a child of this list.
        if (promptView == null || promptView.getParent() != recyclerView) {
            return;
        }
        // Set before the call, so a check the listener triggers (for example through
        // setLoadMoreEnabled) returns early.
        loading = true;
        onLoadListener.onLoadMore();
    }

    /**
     * Turns the failure row back into a spinner and loads at once instead of waiting for an
     * attach. The bind that follows posts a check, which then stops on loading.
     */
    private void retry() {
        setPrompt(PROMPT_MORE, null, 0);
        if (onLoadListener != null && !loading) {
            loading = true;
            onLoadListener.onLoadMore();
        }
    }

    private void bindPrompt(ViewDRecyclerviewPromptBinding prompt) {
        // Each bind sets every part's visibility, since the one row is reused for all states. The
        // image shows only for the empty state with an icon.
        prompt.promptProgressbar.setVisibility(promptState == PROMPT_MORE ? VISIBLE : GONE);
        prompt.promptButton.setVisibility(promptState == PROMPT_FAILURE ? VISIBLE : GONE);
        prompt.promptImage.setVisibility(promptState == PROMPT_EMPTY && promptIconRes != 0 ? VISIBLE : GONE);
        // With icon 0 the old image is left in place but hidden by the line above.
        if (promptIconRes != 0) {
            prompt.promptImage.setImageResource(promptIconRes);
        }
        // The spinner state shows a fixed loading text; promptText is null for it.
        if (promptState == PROMPT_MORE) {
            prompt.promptText.setText(R.string.loading);
        } else {
            prompt.promptText.setText(promptText);
        }
        // The button is visible only in the failure state, but the listener is set on every bind
        // anyway.
        prompt.promptButton.setOnClickListener(v -> retry());
    }

    private class PromptAdapter extends RecyclerView.Adapter<PromptHolder> {

        @NonNull
        @Override
        public PromptHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PromptHolder(ViewDRecyclerviewPromptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PromptHolder holder, int position) {
            bindPrompt(holder.binding);
        }

        @Override
        public int getItemCount() {
            // One row for any shown state, none for PROMPT_NONE.
            return promptState == PROMPT_NONE ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Because view types are shared across the ConcatAdapter, this type must not equal any
            // view type of the caller's adapter.
            return R.layout.view_d_recyclerview_prompt;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull PromptHolder holder) {
            // Remembers the row so checkLoadMore can confirm it is still in the list.
            promptView = holder.itemView;
            // Not from inside the layout pass that attached the row.
            post(DRecyclerView.this::checkLoadMore);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull PromptHolder holder) {
            // A stale holder detaching after a newer one attached must not clear the newer
            // reference.
            if (promptView == holder.itemView) {
                promptView = null;
            }
        }
    }

    /**
     * Keeps the binding so bindPrompt can reach the row's parts on every rebind.
     */
    private static class PromptHolder extends RecyclerView.ViewHolder {
        final ViewDRecyclerviewPromptBinding binding;

        PromptHolder(ViewDRecyclerviewPromptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
