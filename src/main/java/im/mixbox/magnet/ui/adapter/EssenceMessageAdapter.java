/*
 * Shows favorite messages as rows, each row being a cell view picked by message type.
 * getItemViewType maps a message to one of the TYPE constants, and onCreateViewHolder must build
 * the cell for that same constant. Binding just hands the message to the cell. Audio cells report
 * plays through an internal callback that forwards to the listener held by the adapter.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.view.essencel.EssenceArticleMessageCell;
import im.mixbox.magnet.view.essencel.EssenceAudioMessageCell;
import im.mixbox.magnet.view.essencel.EssenceFileMessageCell;
import im.mixbox.magnet.view.essencel.EssenceImageMessageCell;
import im.mixbox.magnet.view.essencel.EssenceMessageBaseCell;
import im.mixbox.magnet.view.essencel.EssenceTextMessageCell;
import im.mixbox.magnet.view.essencel.EssenceTopicCommentMessageCell;
import im.mixbox.magnet.view.essencel.EssenceTopicCreateMessageCell;
import im.mixbox.magnet.view.essencel.EssenceUnknownMessageCell;
import im.mixbox.magnet.view.essencel.EssenceVideoMessageCell;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a favorite or of a topic's highlights, one cell per message type; the row view
 * is the cell itself, so callers can find a cell by position.
 */
public class EssenceMessageAdapter extends RecyclerView.Adapter<EssenceMessageAdapter.ViewHolder> {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; a message type without its
     * own case falls back to TYPE_UNKNOWN.
     */
    private static final int TYPE_UNKNOWN = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_VOICE = 3;
    private static final int TYPE_ARTICLE = 4;
    private static final int TYPE_TOPIC_CREATE = 5;
    private static final int TYPE_TOPIC_COMMENT = 6;
    private static final int TYPE_VIDEO = 7;
    private static final int TYPE_FILE = 8;

    private final Context context;
    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list are not
     * seen.
     */
    private final List<FavoriteMessage> data = new ArrayList<>();
    private EssenceAudioMessageCell.OnAudioPlayListener onAudioPlayListener;

    public EssenceMessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FavoriteMessage> messages) {
        // Cleared first, so a null argument leaves an empty list rather than the old messages.
        data.clear();
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public List<FavoriteMessage> getData() {
        // Returns the adapter's own list, not a copy.
        return data;
    }

    public void setOnAudioPlayListener(EssenceAudioMessageCell.OnAudioPlayListener onAudioPlayListener) {
        this.onAudioPlayListener = onAudioPlayListener;
    }

    @Override
    public int getItemViewType(int position) {
        FavoriteMessage message = data.get(position);
        switch (message.getType()) {
            case TEXT:
                return TYPE_TEXT;
            case IMAGE:
                return TYPE_IMAGE;
            case VOICE:
                return TYPE_VOICE;
            case ARTICLE:
            // Articles and links share one cell type.
            case LINK:
                return TYPE_ARTICLE;
            case TOPIC:
                // A topic message is a creation only when extra_data has a "type" equal to
                // TopicMessageBody.TYPE_CREATED; a null extra_data or any other value gives a
                // comment cell.
                boolean created = message.extra_data != null
                        && TopicMessageBody.TYPE_CREATED.equals(message.extra_data.get("type"));
                return created ? TYPE_TOPIC_CREATE : TYPE_TOPIC_COMMENT;
            case VIDEO:
                return TYPE_VIDEO;
            case FILE:
                return TYPE_FILE;
            default:
                return TYPE_UNKNOWN;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EssenceMessageBaseCell cell;
        switch (viewType) {
            case TYPE_TEXT:
                cell = new EssenceTextMessageCell(context);
                break;
            case TYPE_IMAGE:
                cell = new EssenceImageMessageCell(context);
                break;
            case TYPE_VOICE:
                // The listener is read when the row is made, so set it before setData.
                cell = new EssenceAudioMessageCell(context, message -> {
                    // With no listener set, the play report is dropped.
                    if (onAudioPlayListener != null) {
                        onAudioPlayListener.onPlay(message);
                    }
                });
                break;
            case TYPE_ARTICLE:
                cell = new EssenceArticleMessageCell(context);
                break;
            case TYPE_TOPIC_CREATE:
                cell = new EssenceTopicCreateMessageCell(context);
                break;
            case TYPE_TOPIC_COMMENT:
                cell = new EssenceTopicCommentMessageCell(context);
                break;
            case TYPE_VIDEO:
                cell = new EssenceVideoMessageCell(context);
                break;
            case TYPE_FILE:
                cell = new EssenceFileMessageCell(context);
                break;
            default:
                cell = new EssenceUnknownMessageCell(context);
                break;
        }
        // The cell is made without a parent, so it gets RecyclerView layout params: full width and
        // its own height.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cell fills in all content, so each cell type must accept whatever message its view
        // type was chosen for.
        holder.cell.bindContentView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The cell is the itemView itself, kept typed so binding needs no cast.
         */
        final EssenceMessageBaseCell cell;

        ViewHolder(EssenceMessageBaseCell cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
