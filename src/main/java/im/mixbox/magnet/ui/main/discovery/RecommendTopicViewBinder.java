/*
 * Binds discovery Page items into rows of a multi-type list. onCreateViewHolder inflates the row,
 * and the holder wires its views once. onBindViewHolder then fills in the cover, title and remark
 * for each item and makes the row open that page's link.
 */
package im.mixbox.magnet.ui.main.discovery;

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
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.model.OpenAreaV4Response;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendTopicViewBinder extends ItemViewBinder<OpenAreaV4Response.Page, RecommendTopicViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull RecommendTopicViewBinder.ViewHolder holder, @NonNull OpenAreaV4Response.Page item) {
        ImageLoaderHelper.displayArticleCover(holder.image, item.cover_url);
        // The cover is requested cropped to 160 by 160, with a placeholder while it loads and
        // corners rounded by 4.
        GlideHelper.loadImage(holder.image,
                Qiniu.INSTANCE.centerCropWH(item.cover_url, 160, 160),
                R.drawable.ic_placeholder_radius4, new RectRoundTransformation(4));
        holder.topic.setText(item.title);
        holder.desc.setText(item.remark);
        // The listener is set again on every bind, so a recycled row always opens the link of the
        // item it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            LinkHelper.startLink(holder.topic.getContext(), item.show_url);
        });
    }

    @NonNull
    @Override
    protected RecommendTopicViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false lets the list attach the row itself while still using
        // the parent's layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_discovery_recommend, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_img)
        ImageView image;
        @BindView(R.id.recommend_topic)
        TextView topic;
        @BindView(R.id.recommend_desc)
        TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills image, topic and desc once per holder; every later
            // onBindViewHolder reuses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
