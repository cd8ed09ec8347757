/*
 * Shows a comment on a topic as a card in the chat. The card holds the topic title, the comment as
 * text or as an image, an optional quoted parent comment, and buttons to reply to the topic or to
 * this comment. setupContentView inflates the card and caches its child views once.
 * bindContentView fills those views for each message and re-attaches every click listener, so each
 * listener captures the current message. copyContent is the state shared between binding and the
 * long-press menu, which handles Copy itself and passes the other actions to the base class.
 */
package im.mixbox.magnet.view.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.im.GroupNicknameHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.TopicComment;
import im.mixbox.magnet.im.message.TopicMessage;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.topic.ReplyTopicActivity;
import im.mixbox.magnet.ui.topic.TopicDetailActivity;
import im.mixbox.magnet.view.LinkTextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ChatTopicCommentCell extends ChatCommonCell implements View.OnLongClickListener {

    /**
     * Set by bindContentView to the comment text for text comments and to null for image comments;
     * null keeps Copy out of the long-press menu.
     */
    private String copyContent;

    private View topicLayout;
    private TextView titleText;

    private LinkTextView contentText;
    private ImageView contentImage;
    private TextView replyButton;
    private TextView replyCommentButton;
    private TextView parentCommentContent;

    public ChatTopicCommentCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void setupContentView(ViewStub contentStub) {
        contentStub.setLayoutResource(R.layout.cell_topic_comment_content);
        contentView = contentStub.inflate();
        // The background depends only on the side, since topic cards always use a white bubble.
        contentView.setBackgroundResource(type == Type.RIGHT ?
                R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);

        topicLayout = contentView.findViewById(R.id.topic_layout);
        titleText = contentView.findViewById(R.id.topic_title);

        contentText = contentView.findViewById(R.id.topic_content_text);
        contentImage = contentView.findViewById(R.id.topic_content_image);

        replyButton = contentView.findViewById(R.id.topic_reply_button);
        replyCommentButton = contentView.findViewById(R.id.topic_reply_comment_button);

        parentCommentContent = contentView.findViewById(R.id.topic_parent_comment_content);

        // tagSpan comes from the base class; it is registered on the comment text view once, at
        // setup.
        contentText.registerSpan(tagSpan);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // Both casts assume this cell is only bound to topic messages whose data is a
        // TopicComment; any other payload throws ClassCastException here.
        TopicMessage topicMessage = (TopicMessage) message.rcMessage.getContent();
        TopicComment topicComment = (TopicComment) topicMessage.getData();

        titleText.setTextColor(getColor(R.color.primary));
        contentText.setTextColor(getColor(R.color.text_black));

        titleText.setText(topicMessage.getTitle());
        // Text and image comments toggle the two content views in opposite directions. A content
        // type that is neither leaves visibility, copyContent and the image listener as the
        // previous bind set them.
        if ("text".equals(topicComment.getContentType())) {
            copyContent = topicComment.getContent();
            contentText.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.GONE);
            contentText.setText(topicComment.getContent());
        } else if ("image".equals(topicComment.getContentType())) {
            copyContent = null;
            contentText.setVisibility(View.GONE);
            contentImage.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayTopicImage(contentImage, topicComment.getContent());
            // The cast requires the host context to be an Activity; the image screen is opened
            // with the same URL that was loaded into the thumbnail.
            contentImage.setOnClickListener(v -> ImageActivity.start(
                    (Activity) getContext(), topicComment.getContent()));
        }

        // The quote reads as nickname, a full-width colon, then either the parent's text or the
        // localized picture label, e.g. "Ann：see you" or "Ann：" followed by that label.
        if (topicComment.getParentComment() != null) {
            parentCommentContent.setVisibility(View.VISIBLE);
            String content;
            if ("text".equals(topicComment.getParentComment().getContentType())) {
                content = topicComment.getParentComment().getContent();
            } else {
                content = getContext().getString(R.string.topic_pic);
            }
            // Prefers the group's brief nickname for the parent's author and falls back to the
            // nickname stored with the parent comment.
            String nickname = getParentCommentNickname(conversation,
                    topicComment.getParentComment().getUserId(),
                    topicComment.getParentComment().getUserNickname());
            parentCommentContent.setText(nickname + "：" + content);
        } else {
            parentCommentContent.setVisibility(View.GONE);
        }

        topicLayout.setOnClickListener(v -> {
            getContext().startActivity(TopicDetailActivity.getStartIntent(topicMessage.getId()));
        });
        // The cell itself handles long presses on the topic area, so the menu reads copyContent
        // from the latest bind.
        topicLayout.setOnLongClickListener(this);

        // Replying to the topic passes a null comment id and nickname, which is what separates it
        // from replying to this comment below.
        replyButton.setOnClickListener(v -> {
            ReplyTopicActivity.start((Activity) getContext(), topicMessage.getId(), null, null);
        });
        replyCommentButton.setOnClickListener(v -> {
            // The nickname is computed at click time from the message sender and the group's
            // nickname format, then passed along with this comment's id as the reply target.
            String nickname = GroupNicknameHelper.INSTANCE.getBriefNickname(
                    conversation.getGroup().getMemberNicknameFormat(),
                    message.getUsername());
            ReplyTopicActivity.start((Activity) getContext(), topicMessage.getId(),
                    topicComment.getCommentId(), nickname);
        });
    }

    /**
     * Builds the menu in a fixed order: Copy, then Revoke, then Favorites, each added only when
     * its condition holds. Returning true consumes the long press so no click follows it.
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
                    // The chosen index is mapped back through the same list given to the dialog,
                    // so the menu order and the switch stay in step.
                    switch (actions.get(which)) {
                        case COPY: {
                            IMHelper.copyText(copyContent);
                            break;
                        }
                        default:
                            // Revoke and Favorites are handled by the base class.
                            handleCommonAction(actions.get(which));
                    }
                })
                .show();
        return true;
    }

    /**
     * Outside groups, or when no brief nickname is found for the user, returns the nickname stored
     * with the parent comment unchanged.
     */
    private String getParentCommentNickname(Conversation conversation, String parentCommentUserId,
                                            String parentCommentUserNickName) {
        if (conversation.isGroup()) {
            String briefNickname = RealmGroupHelper.findBriefNicknameByUserId(conversation.getGroup(), parentCommentUserId);
            if (briefNickname != null) {
                return briefNickname;
            }
        }
        return parentCommentUserNickName;
    }
}
