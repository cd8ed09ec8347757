/*
 * Shows a newly created topic as a card in the chat. The card has an icon-prefixed title, optional
 * body text, an optional image grid and an optional spotlight section listing selected messages.
 * Each optional part is visible only when its data is non-empty, and every click listener is
 * re-attached on each bind. Spotlight messages arrive as a JSON string; they are parsed with Gson
 * before ChatTopicHelper formats them. The long-press menu reads copyContent, which binding sets
 * to the topic body.
 */
package im.mixbox.magnet.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.TopicCreate;
import im.mixbox.magnet.im.message.TopicMessage;
import im.mixbox.magnet.ui.topic.ReplyTopicActivity;
import im.mixbox.magnet.ui.topic.TopicDetailActivity;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ChatTopicCreateCell extends ChatCommonCell implements View.OnLongClickListener {

    /**
     * Holds the topic body from the last bind. Copy is offered whenever this is non-null,
     * including when it is an empty string and the text view is hidden.
     */
    private String copyContent;

    private View topicLayout;
    private TextView titleText;

    private LinkTextView contentText;
    private TextView replyButton;

    private ShowImageView showImageView;

    private TextView spotlightDesc;

    public ChatTopicCreateCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void setupContentView(ViewStub contentStub) {
        contentStub.setLayoutResource(R.layout.cell_topic_create_content);
        contentView = contentStub.inflate();
        contentView.setBackgroundResource(type == Type.RIGHT ?
                R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        topicLayout = contentView.findViewById(R.id.topic_layout);
        titleText = contentView.findViewById(R.id.topic_title);
        contentText = contentView.findViewById(R.id.topic_content);
        replyButton = contentView.findViewById(R.id.topic_reply_button);

        showImageView = contentView.findViewById(R.id.topic_images);
        spotlightDesc = contentView.findViewById(R.id.spotlight_desc);

        contentText.registerSpan(tagSpan);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        TopicMessage topicMessage = (TopicMessage) message.rcMessage.getContent();
        TopicCreate topicCreate = (TopicCreate) topicMessage.getData();

        // ChatTopicHelper prefixes the title with the topic icon drawn inline.
        titleText.setText(ChatTopicHelper.getDisplayTitle(topicMessage.getTitle(),
                 R.drawable.chat_icon_topic));
        copyContent = topicCreate.getContent();
        if (!TextUtils.isEmpty(topicCreate.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(topicCreate.getContent());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // The images are set and the default click handling is registered on every bind that has
        // at least one image URL.
        if (!ListUtils.isEmpty(topicCreate.getContentImageUrls())) {
            showImageView.setVisibility(View.VISIBLE);
            showImageView.setMultiImageData(topicCreate.getContentImageUrls());
            showImageView.registerDefaultClickListener();
        } else {
            showImageView.setVisibility(View.GONE);
        }

        // The section depends only on the description being non-empty. Gson returns null when the
        // JSON string is null, and that null is passed on to the helper.
        if (!TextUtils.isEmpty(topicCreate.getSpotlightDesc())) {
            // The anonymous TypeToken subclass keeps the generic List<FavoriteMessage> type at
            // runtime, so Gson builds FavoriteMessage elements instead of generic maps.
            TypeToken<List<FavoriteMessage>> typeToken = new TypeToken<List<FavoriteMessage>>() {};
            List<FavoriteMessage> spotlightMessages =
                    JsonUtils.getGson().fromJson(
                            topicCreate.getSpotlightMessagesJson(), typeToken.getType());
            spotlightDesc.setVisibility(View.VISIBLE);
            spotlightDesc.setText(ChatTopicHelper.getSpotlightDesc(
                    topicCreate.getSpotlightDesc(), spotlightMessages));
        } else {
            spotlightDesc.setVisibility(View.GONE);
        }

        topicLayout.setOnClickListener(v -> {
            getContext().startActivity(TopicDetailActivity.getStartIntent(topicMessage.getId()));
        });
        topicLayout.setOnLongClickListener(this);
        // Replying targets the topic itself, so no comment id or nickname is passed.
        replyButton.setOnClickListener(v -> {
            ReplyTopicActivity.start((Activity) getContext(), topicMessage.getId(), null, null);
        });
    }

    /**
     * Offers Copy, then Revoke, then Favorites, each only when its condition holds. Copy is
     * handled here and the other actions by the base class. Returning true consumes the press.
     */
    @Override
    public boolean onLongClick(View v) {
        List<Action> actions = new ArrayList<>();
        if (copyContent != null) {
            actions.add(Action.COPY);
        }
        if (messageRevocable()) {
            actions.add(Action.REVOKE);
        }
        if (conversation.isGroup()) {
            actions.add(Action.FAVORITES);
        }
        new MaterialDialog.Builder(getContext())
                .items(actions)
                .itemsCallback((dialog, itemView, which, text) -> {
                    switch (actions.get(which)) {
                        case COPY: {
                            IMHelper.copyText(copyContent);
                            break;
                        }
                        default:
                            handleCommonAction(actions.get(which));
                    }
                })
                .show();
        return true;
    }
}
