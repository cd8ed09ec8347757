/*
 * Wraps another RecyclerView adapter so that a list of header views comes first and the wrapped
 * adapter's rows follow. Every position the RecyclerView asks about is split at the header count:
 * below it the header list answers, and at or above it the position minus that count goes to the
 * wrapped adapter. The observer registered in the constructor carries the wrapped adapter's change
 * notifications the other way, adding the header count. Headers can be added at any time, and each
 * is appended after the existing ones.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts fixed header views above the rows of another adapter. Row positions of the wrapped adapter
 * are shifted by the number of headers, also in the change notifications it sends.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Header view types count down from here, clear of the wrapped adapter's own types.
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    /**
     * The constructor registers an observer on this adapter, and the code here never unregisters
     * it.
     */
    private final RecyclerView.Adapter adapter;
    /**
     * Headers are kept in display order, so index i is both adapter position i and view type
     * HEADER_TYPE_BASE + i.
     */
    private final List<View> headerViews = new ArrayList<>();

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The shift is read when the notification arrives, so with 2 headers a change at
                // wrapped row 0 is reported as position 2.
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Each moved row is reported as its own single move, with both ends shifted by the
                // header count.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i + headerViews.size(), toPosition + i + headerViews.size());
                }
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // The new header is the last one, so it lands at position size - 1, just before the
        // wrapped rows.
        notifyItemInserted(headerViews.size() - 1);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // With 3 headers, positions 0, 1 and 2 get the types MIN_VALUE, MIN_VALUE + 1 and
            // MIN_VALUE + 2.
            return HEADER_TYPE_BASE + position;
        }
        return adapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This reverses the mapping from position to type: header i is found at viewType -
        // HEADER_TYPE_BASE, and any other type belongs to the wrapped adapter.
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headerViews.size()) {
            View header = headerViews.get(viewType - HEADER_TYPE_BASE);
            // Layout params the caller set are kept; without them the header fills the width and
            // wraps its height.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
            // view.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders get no binding, because the header view is its own content.
        if (position >= headerViews.size()) {
            adapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + adapter.getItemCount();
    }
}
