/*
 * Turns each CheckInRankViewModel in the ranking list into a CheckInRankItem row, and a tap on a
 * row opens that member's check-in list for the group. The fragment registers this binder with its
 * adapter for the CheckInRankViewModel class.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.view.CheckInRankItem;

import me.drakeet.multitype.ItemViewBinder;

public class CheckInRankViewBinder extends ItemViewBinder<CheckInRankViewModel, CheckInRankViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is built in code rather than inflated and becomes the holder's itemView, which
        // ViewHolder casts back to CheckInRankItem.
        CheckInRankItem checkInRankItem = new CheckInRankItem(parent.getContext());
        return new ViewHolder(checkInRankItem);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CheckInRankViewModel item) {
        holder.checkInRankItem.setCheckInRanksData(item);
        // The listener is set again on each bind, so a recycled row opens the user and group of
        // the item it now shows.
        holder.checkInRankItem.setOnClickListener(v -> UserCheckInListActivity.start(holder.checkInRankItem.getContext(), item.getGroupId(), item.getCreator().user_id));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckInRankItem checkInRankItem;

        public ViewHolder(View itemView) {
            super(itemView);
            checkInRankItem = (CheckInRankItem) itemView;
        }
    }
}
