/*
 * Binds an EventItemViewModel to an item_event_view row in a MultiType list. Texts, colors and
 * flags all come precomputed from the model, so the binder only copies them into the views.
 */
package im.mixbox.magnet.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.databinding.ItemEventViewBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One event row: cover, type badge, title, time and member count; a tap opens the event.
 */
public class EventItemViewBinder extends ItemViewBinder<EventItemViewModel, EventItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemEventViewBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EventItemViewModel item) {
        ItemEventViewBinding binding = holder.binding;
        ImageLoaderHelper.displayRoundRadius4(binding.cover, item.getCoverUrl());
        binding.type.setText(item.getTypeText());
        binding.type.setBackgroundResource(item.getTypeBackground());
        binding.title.setText(item.getTitle());
        // getTitleColor returns a color resource id, which is resolved here against the row's
        // context; it must not be a raw ARGB value.
        binding.title.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.getTitleColor()));
        binding.time.setText(item.getTime());
        binding.memberInfo.setText(item.getMemberInfo());
        // Both badges use GONE, so a hidden badge takes no space, and every bind sets both because
        // holders are reused.
        binding.certified.setVisibility(item.isOfficial() ? View.VISIBLE : View.GONE);
        binding.endMark.setVisibility(item.isShowEndMark() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a recycled row opens the event it currently
        // shows; only the id is passed, and the detail screen loads the event by that id.
        holder.itemView.setOnClickListener(v -> EventDetailActivity.start(v.getContext(), item.getEventId()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that each bind reaches the views through the binding instead of looking them up
         * again.
         */
        final ItemEventViewBinding binding;

        ViewHolder(ItemEventViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
