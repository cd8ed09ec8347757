/*
 * Shows a favorited link as a list row with a title, time, small thumbnail, name and an optional
 * description. A tap branches on the data: article links open the in-app article screen from the
 * article message body, and any other link goes to LinkHelper with its URL. A long press offers
 * deletion by favorite id.
 */
package im.mixbox.magnet.ui.favorite;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.favorite.SingleLinkData;

import me.drakeet.multitype.ItemViewBinder;

public class SingleLinkViewProvider extends ItemViewBinder<SingleLinkData, SingleLinkViewProvider.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(butterknife.R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SingleLinkData singleLinkData) {
        holder.title.setText(singleLinkData.getTitle());
        holder.time.setText(singleLinkData.getTime());
        // Uses the small-image loader, unlike the full-size picture in image rows.
        ImageLoaderHelper.displayFavoriteSmallImage(holder.icon, singleLinkData.getImageUrl());
        holder.name.setText(singleLinkData.getName());
        // The description is collapsed when null or empty. Both branches set visibility, so a
        // recycled row that hid it for an earlier item shows it again.
        if (TextUtils.isEmpty(singleLinkData.getDesc())) {
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(singleLinkData.getDesc());
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), singleLinkData.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is made at tap time from the captured item. Article links need the
                // article message body, while other links need only the URL.
                if (singleLinkData.isArticleLink()) {
                    ViewProviderClickHelper.SingleArticleClickProcess(holder.itemView.getContext(), singleLinkData.getArticleMessageBody());
                } else {
                    ViewProviderClickHelper.SingleLinkClickProcess(holder.itemView.getContext(), singleLinkData.getUrl());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView can add the row itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_favorites_single_link, viewGroup, false));
    }
}
