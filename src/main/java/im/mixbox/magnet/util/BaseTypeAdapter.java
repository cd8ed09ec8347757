/*
 * A RecyclerView adapter that keeps one Items list for its whole life and hands it to
 * MultiTypeAdapter once, in the constructor; later changes edit that same list and then send the
 * matching change notice.
 */
package im.mixbox.magnet.util;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A MultiTypeAdapter that owns its item list: register the binders, then setData replaces the
 * items and addData appends a page.
 */
public class BaseTypeAdapter extends MultiTypeAdapter {
    private final Items data = new Items();

    public BaseTypeAdapter() {
        // The adapter reads this same list from now on, so the edits below show up without another
        // setItems call.
        setItems(data);
    }

    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<?> getData() {
        return data;
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addData(List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Example: with 20 items and a page of 10, the new rows are reported as positions 20 to
        // 29.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }
}
