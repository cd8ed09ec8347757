/*
 * Draws one favorite that bundles several messages, none of them image or video, as processData in
 * MyFavoritesActivity decides. The row shows a title, a time and a preview of two messages, each a
 * sender name with its content. A tap or long press is routed to ViewProviderClickHelper with the
 * favorite's id.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.favorite.MultiTextData;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MultiTextViewProvider extends ItemViewBinder<MultiTextData, MultiTextViewProvider.ViewHolder> {

    /**
     * Held so that item.getContentList can be given a context when it builds the displayed text.
     */
    private Context context;

    public MultiTextViewProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_favorites_multi_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MultiTextData item) {
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getTime());
        // Only the first two entries are shown. Both this list and the content list must hold at
        // least two items, or get(1) throws IndexOutOfBoundsException.
        List<String> senderNameList = item.getSenderNameList();
        holder.senderName1.setText(senderNameList.get(0));
        holder.senderName2.setText(senderNameList.get(1));
        // Index 0 of the contents pairs with index 0 of the senders, so the two lists must stay in
        // the same order.
        List<CharSequence> contentList = item.getContentList(context);
        holder.content1.setText(contentList.get(0));
        holder.content2.setText(contentList.get(1));
        // Listeners are reassigned on every bind because holders are recycled. The final holder
        // and item captured here always belong to the row currently shown.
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
     * Fields are package-private so MultiTextViewProvider$ViewHolder_ViewBinding can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView time;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.sender_name1) TextView senderName1;
        @BindView(R.id.sender_name2) TextView senderName2;
        @BindView(R.id.content1) TextView content1;
        @BindView(R.id.content2) TextView content2;


        public ViewHolder(View view) {
            super(view);
            // Fills the six fields above before the first bind reads them.
            ButterKnife.bind(this, view);
        }
    }
}
