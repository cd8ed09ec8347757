/*
 * Keeps one list behind a multi-type RecyclerView adapter, with optional header objects first and
 * then one view model per event. Each mutating method edits that list and then sends the matching
 * adapter notification. Event view models are registered at construction. Header classes must be
 * registered through registerHeader before header items are added.
 */
package im.mixbox.magnet.ui.main.community.home.event;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.ui.event.EventItemViewBinder;
import im.mixbox.magnet.ui.event.EventItemViewModel;

import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewBinder;

public class EventAdapterPresenter {
    private MultiTypeAdapter multiTypeAdapter;
    private Items dataItems;

    public EventAdapterPresenter() {
        initAdapter();
    }

    private Items getEventItems(List<Event> eventList) {
        Items items = new Items();
        for (Event event : eventList) {
            items.add(new EventItemViewModel(event));
        }
        return items;
    }

    private void initAdapter() {
        multiTypeAdapter = new MultiTypeAdapter();
        dataItems = new Items();
        // The adapter is given this same Items instance, so later edits to dataItems are what it
        // displays.
        multiTypeAdapter.setItems(dataItems);
        multiTypeAdapter.register(EventItemViewModel.class, new EventItemViewBinder());
    }

    public void addData(List<Event> eventList) {
        // Items are appended, so the inserted range starts at the old size: 3 existing items plus
        // 5 events notifies positions 3 to 7.
        int position = dataItems.size();
        dataItems.addAll(getEventItems(eventList));
        multiTypeAdapter.notifyItemRangeInserted(position, eventList.size());
    }

    public void addEvent(Event event) {
        int position = getAddIndex();
        dataItems.add(position, new EventItemViewModel(event));
        multiTypeAdapter.notifyItemInserted(position);
    }

    public void deleteEvent(String eventId) {
        int position = getIndexByEventId(eventId);
        // getIndexByEventId returns -1 when no event has this id; nothing is removed or notified
        // then.
        if (position < 0) {
            return;
        }
        dataItems.remove(position);
        multiTypeAdapter.notifyItemRemoved(position);
    }

    /**
     * Counts the header items before the first event, so a new event lands after any headers and
     * ahead of older events. For [header, e1, e2] this returns 1. With no events it returns the
     * list size.
     */
    public int getAddIndex() {
        Iterator<Object> iterator = dataItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof EventItemViewModel) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Linear scan that skips non-event items. The first match wins, so if an id appears twice only
     * the earlier copy is found.
     */
    public int getIndexByEventId(String eventId) {
        for (int i = 0; i < dataItems.size(); ++i) {
            Object o = dataItems.get(i);
            if (o instanceof EventItemViewModel) {
                if (((EventItemViewModel) o).getEventId().equals(eventId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public MultiTypeAdapter getMultiTypeAdapter() {
        return multiTypeAdapter;
    }

    public void registerHeader(@NonNull Class<?> clas, @NonNull ItemViewBinder binder) {
        multiTypeAdapter.register(clas, binder);
    }

    public void setData(List<Event> eventList) {
        setData(eventList, null);
    }

    /**
     * Replaces all content with just the header, dropping any events.
     */
    public void setHeaderData(Object headerData) {
        dataItems.clear();
        dataItems.add(headerData);
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void setData(List<Event> eventList, Object headerData) {
        dataItems.clear();
        // A null header leaves a list of events only.
        if (headerData != null) {
            dataItems.add(headerData);
        }
        dataItems.addAll(getEventItems(eventList));
        multiTypeAdapter.notifyDataSetChanged();
    }
}
