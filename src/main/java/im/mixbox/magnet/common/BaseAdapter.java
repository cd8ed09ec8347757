/*
 * Generic RecyclerView adapter base that owns its item list and pairs each change with the
 * matching notify call, so that rows update in place. Subclasses supply view holder creation and
 * binding, and can read the stored click and long-click listeners.
 */
package im.mixbox.magnet.common;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.common.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<I, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

    protected Context context;
    protected List<I> data;

    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public I getItem(int position) {
        return data.get(position);
    }

    public void setItem(int index, I item) {
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void addItem(int index, I item) {
        data.add(index, item);
        notifyItemInserted(index);
    }

    public void removeItem(int index) {
        // Out-of-range indexes are ignored here, while getItem, setItem and addItem pass bad
        // indexes straight to the list.
        if (index < 0 || index >= data.size()) {
            return;
        }

        data.remove(index);
        notifyItemRemoved(index);
    }

    public void setData(final List<I> items) {
        data.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(final List<I> items) {
        // The old size is taken before appending, so it marks where the new range starts; for
        // example, 5 existing plus 3 new notifies positions 5 to 7.
        int itemCount = getItemCount();
        data.addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changing it directly skips every notify call.
     */
    public List<I> getData() {
        return data;
    }

}
