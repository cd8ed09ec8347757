/*
 * Renders the event header item of the comment list. Each holder wraps a new EventDetailView, and
 * binding hands that view the event held by the model.
 */
package im.mixbox.magnet.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

public class EventDetailHeaderViewBinder extends ItemViewBinder<EventDetailHeaderViewModel, EventDetailHeaderViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EventDetailHeaderViewModel item) {
        holder.eventDetailView.setData(item.getEvent());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The view is built in code with the parent's context instead of being inflated from a
        // layout.
        return new ViewHolder(new EventDetailView(viewGroup.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EventDetailView eventDetailView;

        public ViewHolder(View view) {
            super(view);
            // The cast holds because onCreateViewHolder always passes an EventDetailView.
            eventDetailView = (EventDetailView) view;
        }
    }
}
