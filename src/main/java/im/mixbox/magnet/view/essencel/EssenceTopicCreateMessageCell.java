/*
 * Renders a favorited "topic created" message. setupContentView inflates the layout, caches its
 * views and hides the reply button. bindContentView parses extra_data into a TopicMessageBody and
 * shows the title, the text content, the image grid and the spotlight description, each only when
 * its data is non-empty. The topic text is also kept in copyContent for the long-click copy dialog
 * on the topic area.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.im.message.TopicMessageBody;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;
import im.mixbox.magnet.view.chat.ChatTopicHelper;

public class EssenceTopicCreateMessageCell extends EssenceMessageBaseCell implements View.OnLongClickListener {
    private View topicLayout;
    private TextView titleText;
    private LinkTextView contentText;

    private String copyContent;
    private TextView replyButton;
    private ShowImageView showImageView;
    private TextView spotlightDesc;

    public EssenceTopicCreateMessageCell(Context context) {
        super(context);
    }

    @Override
    protected void setupContentView(ViewStub stub) {
        stub.setLayoutResource(R.layout.cell_topic_create_content);
        contentView = stub.inflate();
        contentView.setBackgroundResource(R.drawable.bg_message_left_white);

        topicLayout = contentView.findViewById(R.id.topic_layout);
        titleText = (TextView) contentView.findViewById(R.id.topic_title);
        contentText = (LinkTextView) contentView.findViewById(R.id.topic_content);
        replyButton = (TextView) contentView.findViewById(R.id.topic_reply_button);
        showImageView = (ShowImageView) contentView.findViewById(R.id.topic_images);
        spotlightDesc = (TextView) contentView.findViewById(R.id.spotlight_desc);

        // 收藏时设置为不显示
        replyButton.setVisibility(GONE);
    }

    @Override
    public void bindContentView(FavoriteMessage favoriteMessage) {
        super.bindContentView(favoriteMessage);
        TopicMessageBody body = TopicMessageBody.parse(favoriteMessage.extra_data);
        // Here the grey topic icon comes from ChatTopicHelper.getDisplayTitle as part of the title
        // text, not as a compound drawable.
        titleText.setText(ChatTopicHelper.getDisplayTitle(body.topic_title, R.drawable.chat_icon_topic_grey));
        titleText.setTextColor(ResourceHelper.getColor(R.color.text_gray_light));
        // copyContent is null only when the content is null. An empty string still passes the null
        // check in onLongClick, so the copy dialog is still offered for it.
        copyContent = body.createData.content;
        if (!TextUtils.isEmpty(body.createData.content)) {
            contentText.setVisibility(VISIBLE);
            contentText.setText(body.createData.content);
        } else {
            contentText.setVisibility(GONE);
        }
        // The image grid is shown only when ListUtils reports a non-empty URL list.
        if (!ListUtils.isEmpty(body.createData.content_image_urls)) {
            showImageView.setVisibility(VISIBLE);
            showImageView.setMultiImageData(body.createData.content_image_urls);
        } else {
            showImageView.setVisibility(GONE);
        }
        // Visibility depends on createData.spotlight_desc, but the displayed text is built by
        // ChatTopicHelper.getSpotlightDesc from the whole body.
        if (!TextUtils.isEmpty(body.createData.spotlight_desc)) {
            spotlightDesc.setVisibility(VISIBLE);
            spotlightDesc.setText(ChatTopicHelper.getSpotlightDesc(body));
        } else {
            spotlightDesc.setVisibility(GONE);
        }

        topicLayout.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        // The single-item dialog means which == 0 is the copy entry. Returning false leaves the
        // long click unconsumed.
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
