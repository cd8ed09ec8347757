/*
 * Shows RealmCommunity items as RecyclerView rows with a rounded cover image and the community
 * name, inflated from item_community and bound through ButterKnife. Clicks are only forwarded:
 * each row passes its view and its current adapter position to the onItemClickListener inherited
 * from BaseAdapter, if one is set.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.db.model.RealmCommunity;

public class CommunityAdapter extends BaseAdapter<RealmCommunity, CommunityAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_community_avatar)
        ImageView imageViewCommunityAvatar;
        @BindView(R.id.textview_community_name)
        TextView textViewCommunityName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills both annotated view fields before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public CommunityAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bind-time position is valid here because binding happens against the current data.
        final RealmCommunity model = data.get(position);
        ImageLoaderHelper.displayRoundGroupAvatar(holder.imageViewCommunityAvatar, model.getCover(), 3);
        holder.textViewCommunityName.setText(model.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // while it is null, taps do nothing.
                if (onItemClickListener != null) {
                    OnItemClickListener listener = onItemClickListener;
                    // getAdapterPosition reports the row's index in the current data even after
                    // items shift. It is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

}
