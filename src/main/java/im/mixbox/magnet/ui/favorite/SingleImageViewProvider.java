/*
 * Shows a favorited image or video as a list row: title, time, sender name, and a picture loaded
 * by URL through ImageLoaderHelper. A video mark is shown only when the data asks for it. The
 * nested ViewHolder resolves its views when it is constructed, onCreateViewHolder inflates the
 * row, and onBindViewHolder fills it. A tap opens the favorite's detail screen by id, and a long
 * press offers deletion.
 */
package im.mixbox.magnet.ui.favorite;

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
import im.mixbox.magnet.data.model.favorite.SingleImageData;

import me.drakeet.multitype.ItemViewBinder;

public class SingleImageViewProvider extends ItemViewBinder<SingleImageData, SingleImageViewProvider.ViewHolder> {

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly, and their names must match the names that class uses.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.sender_name)
        TextView senderName;
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.video_mark)
        View videoMark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field at construction, so the fields are set once the holder
            // exists. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SingleImageData singleImageData) {
        holder.title.setText(singleImageData.getTitle());
        holder.time.setText(singleImageData.getTime());
        // The sender row is not hidden here, so an empty name leaves an empty but visible line.
        holder.senderName.setText(singleImageData.getSenderName());
        ImageLoaderHelper.displayFavoriteImage(holder.picture, singleImageData.getImageUrl());
        // Visibility is set in both directions on every bind, so a recycled row that last held a
        // video does not keep its mark.
        holder.videoMark.setVisibility(singleImageData.isShowVideoMark() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // CommonLongClickProcess returns true, which consumes the long press, so the click
                // listener below does not also fire.
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), singleImageData.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewProviderClickHelper.CommonClickProcess(holder.itemView.getContext(), singleImageData.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_favorites_single_image, viewGroup, false));
    }
}
