/*
 * Draws one favorite that bundles several messages, at least one of them an image or video, as
 * MyFavoritesActivity decides in processData. A ViewHolder is made per inflated row. Each bind
 * copies title, time, thumbnail, sender and content text from the MultiImageData into the holder's
 * views. Each bind also wires tap and long press to ViewProviderClickHelper with the favorite's
 * id.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Context;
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
import im.mixbox.magnet.data.model.favorite.MultiImageData;

import me.drakeet.multitype.ItemViewBinder;

public class MultiImageViewProvider extends ItemViewBinder<MultiImageData, MultiImageViewProvider.ViewHolder> {

    /**
     * Held only so that item.getContent can be given a context to build the displayed text.
     */
    private Context context;

    public MultiImageViewProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_favoirtes_multi_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MultiImageData item) {
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getTime());
        ImageLoaderHelper.displayFavoriteSmallImage(holder.icon, item.getImageUrl());
        // GONE instead of INVISIBLE, so the mark takes no space when the favorite has no video to
        // flag.
        holder.videoMark.setVisibility(item.isShowVideoMark() ? View.VISIBLE : View.GONE);
        holder.senderName.setText(item.getSenderName());
        holder.content.setText(item.getContent(context));
        // Listeners are set on every bind because holders are reused for other items. Each call
        // replaces the previous listener, so the captured item is always the one now shown. The
        // helper's boolean tells the view whether the long press was consumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return ViewProviderClickHelper.CommonLongClickProcess(holder.itemView.getContext(), item.getId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProviderClickHelper.CommonClickProcess(holder.itemView.getContext(), item.getId());
            }
        });
    }

    /**
     * Fields are package-private so the matching _ViewBinding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView time;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.video_mark) View videoMark;
        @BindView(R.id.sender_name) TextView senderName;


        public ViewHolder(View view) {
            super(view);
            // Fills the fields above through MultiImageViewProvider$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
