/*
 * Renders a favorited topic-comment message inside an essence cell. setupContentView inflates the
 * layout into the stub and caches its child views, so it must run before bindContentView, which
 * reads them. bindContentView parses the message's extra_data into a TopicMessageBody and fills in
 * the topic title, the comment as either text or an image, and an optional quoted parent comment.
 * For text comments it also stores the comment text in copyContent, which the long-click handler
 * on the topic area reads to decide whether to offer a copy dialog.
 */
package im.mixbox.magnet.view.essencel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.view.LinkTextView;

public class EssenceTopicCommentMessageCell extends EssenceMessageBaseCell implements View.OnLongClickListener{
    private View topicLayout;
    private TextView titleText;
    private LinkTextView contentText;
    private ImageView contentImage;
    private TextView parentCommentContent;

    /**
     * Text offered by the long-click copy dialog. A text comment sets it to the comment content
     * and an image comment sets it to null, and null means no dialog is shown.
     */
    private String copyContent;

    public EssenceTopicCommentMessageCell(Context context) {
        super(context);
    }

    @Override
    protected void setupContentView(ViewStub stub) {
        stub.setLayoutResource(R.layout.cell_topic_comment_content);
        contentView = stub.inflate();
        contentView.setBackgroundResource(R.drawable.bg_message_left_white);

        topicLayout = contentView.findViewById(R.id.topic_layout);
        titleText = (TextView) contentView.findViewById(R.id.topic_title);
        contentText = (LinkTextView) contentView.findViewById(R.id.topic_content_text);
        contentImage = (ImageView) contentView.findViewById(R.id.topic_content_image);
        parentCommentContent = (TextView) contentView.findViewById(R.id.topic_parent_comment_content);
        // Only the title, the comment and the parent comment stay visible in this cell.
        contentView.findViewById(R.id.layout_reply).setVisibility(GONE);

        titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_icon_topic_grey_2, 0, 0, 0);
    }

    @Override
    public void bindContentView(FavoriteMessage favoriteMessage) {
        super.bindContentView(favoriteMessage);
        final TopicMessageBody body = TopicMessageBody.parse(favoriteMessage.extra_data);

        titleText.setTextColor(getColor(R.color.primary));
        contentText.setTextColor(getColor(R.color.text_black));

        titleText.setText(body.topic_title);
        // This light gray replaces the primary color set a few lines above, so the title ends up
        // light gray.
        titleText.setTextColor(ResourceHelper.getColor(R.color.text_gray_light));

        // comment_type picks which of the text or image view is shown. For any other value neither
        // branch runs, and both views keep the visibility they had before.
        if ("text".equals(body.comment_type)) {
            copyContent = body.comment_content;
            contentText.setVisibility(VISIBLE);
            contentImage.setVisibility(GONE);
            contentText.setText(body.comment_content);
        } else if ("image".equals(body.comment_type)) {
            copyContent = null;
            contentText.setVisibility(GONE);
            contentImage.setVisibility(VISIBLE);
            ImageLoaderHelper.displayTopicImage(contentImage, body.comment_content);
            // A new listener replaces the previous one on each bind. Casting getContext() to
            // Activity requires the cell to be created with an Activity context.
            contentImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageActivity.start((Activity) getContext(), body.comment_content);
                }
            });
        }

        // The parent comment is shown only when it exists and has a non-empty id. A non-text
        // parent is shown with the topic_pic string in place of its content. The nickname fills
        // the first slot of topic_msg_reply_somebody and the content fills the second.
        if (body.parent_comment != null && !TextUtils.isEmpty(body.parent_comment.id)) {
            parentCommentContent.setVisibility(VISIBLE);
            String parentCommentContentString;
            if ("text".equals(body.parent_comment.content_type)) {
                parentCommentContentString = body.parent_comment.content;
            } else {
                parentCommentContentString = getContext().getString(R.string.topic_pic);
            }
            parentCommentContent.setText(String.format(getContext().getString(R.string.topic_msg_reply_somebody), body.parent_comment.user_nickname, parentCommentContentString));
        } else {
            parentCommentContent.setVisibility(GONE);
        }

        topicLayout.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // The dialog has a single item, so which == 0 is always the copy entry. Returning false
        // leaves the long click unconsumed.
        if (copyContent != null) {
            new MaterialDialog.Builder(getContext()).items(getContext().getString(R.string.copy)).itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    if (which == 0) {
                        IMHelper.copyText(copyContent);
                    }
                }
            }).show();
        }
        return false;
    }
}
