/*
 * Renders the header row of a lecture list in a multitype RecyclerView adapter, using a
 * MomentListHeaderView as the entire item view. onCreateViewHolder builds that view, the
 * ViewHolder casts it back, and onBindViewHolder chooses the buttons from the item's community id:
 * a create button plus a tag button when lecture creation is permitted, otherwise only the tag
 * button.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.ui.lecture.create.SelectLectureStyleActivity;
import im.mixbox.magnet.ui.main.community.home.tag.TagActivity;
import im.mixbox.magnet.view.MomentListHeaderView;

import me.drakeet.multitype.ItemViewBinder;

public class LectureListHeaderViewBinder extends ItemViewBinder<LectureListHeaderViewModel, LectureListHeaderViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final LectureListHeaderViewModel item) {
        // Listeners are created anew on every bind and capture holder and item, so a tag click
        // uses the community id of the item bound at that moment.
        final View.OnClickListener createClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLectureStyleActivity.start(holder.itemView.getContext());
            }
        };

        final View.OnClickListener tagClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.getContext().startActivity(TagActivity.getLectureStartIntent(item.communityId));
            }
        };

        // Without creation rights the tag button takes the left slot; the middle button is not set
        // in that branch.
        if (RealmCommunityHelper.canCreateLecture(item.communityId)) {
            holder.headerView.initLeftButton(R.drawable.icon_publish, holder.itemView.getContext().getString(R.string.create), createClickListener);
            holder.headerView.initMiddleButton(R.drawable.home_icon_classify, holder.itemView.getContext().getString(R.string.tag), tagClickListener);
        } else {
            holder.headerView.initLeftButton(R.drawable.home_icon_classify, holder.itemView.getContext().getString(R.string.tag), tagClickListener);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The header view is constructed in code with the parent's context rather than inflated
        // from a layout.
        return new ViewHolder(new MomentListHeaderView(viewGroup.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MomentListHeaderView headerView;

        public ViewHolder(View view) {
            super(view);
            // The cast relies on the view being a MomentListHeaderView, which onCreateViewHolder
            // supplies.
            headerView = (MomentListHeaderView) view;
        }
    }
}
