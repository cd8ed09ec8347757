/*
 * Renders the event list header as a MomentListHeaderView whose left button opens the create-event
 * screen for the header's community. The holder casts its item view to MomentListHeaderView, so it
 * relies on onCreateViewHolder always creating that view type.
 */
package im.mixbox.magnet.ui.main.community.home.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.event.CreateEventActivity;
import im.mixbox.magnet.ui.main.community.home.moments.ContentHolder;
import im.mixbox.magnet.view.MomentListHeaderView;

import me.drakeet.multitype.ItemViewBinder;

public class EventHeaderViewBinder extends ItemViewBinder<EventHeaderViewModel, EventHeaderViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(new MomentListHeaderView(viewGroup.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final EventHeaderViewModel eventHeaderViewModel) {
        MomentListHeaderView headerView = viewHolder.headerView;
        // The button label reuses the moment and article publish string resource.
        headerView.initLeftButton(R.drawable.icon_publish, headerView.getContext().getString(R.string.moment_and_article_publish), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community id is read from the bound model, so each rebind points the button
                // at that item's community.
                CreateEventActivity.start(viewHolder.itemView.getContext(), eventHeaderViewModel.getCommunityId());
            }
        });
    }

    public static class ViewHolder extends ContentHolder {
        MomentListHeaderView headerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because this binder's onCreateViewHolder always passes a
            // MomentListHeaderView.
            headerView = (MomentListHeaderView) itemView;
        }
    }
}
