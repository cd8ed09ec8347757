/*
 * Shows a shared lecture card: the lecture icon as an avatar and again as a blurred, top-rounded
 * background, plus the lecture's name and description, and the start time and presenter when
 * present. Tapping opens the lecture's detail screen by the card's target id. setupContentView
 * inflates the layout, sets a white bubble matching the side, and caches views. bindContentView
 * fills those views and keeps the card for the click.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.CardMessage;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.util.DateTimeUtils;

import io.realm.Realm;

/**
 * Lecture card message cell.
 */

public class ChatCardLectureCell extends ChatCommonCell {
    private ImageView avatarView;
    private ImageView backgroundImageView;
    private TextView nameView;
    private TextView introView;
    private TextView lectureSpeakerNameView;
    private TextView lectureStartTimeView;
    private CardMessage cardMessage;


    public ChatCardLectureCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The content of the message's rcMessage is cast to CardMessage, so only card messages may
        // be bound here.
        cardMessage = (CardMessage) message.rcMessage.getContent();
        ImageLoaderHelper.displayGroupAvatar(avatarView, cardMessage.getIcon());
        // Uses the same icon URL as the avatar line above, drawn blurred with only the top corners
        // rounded so it sits as a header behind the card.
        ImageLoaderHelper.displayRoundBlurImageView(backgroundImageView, cardMessage.getIcon(), 4, RectRoundTransformation.CornerType.TOP);
        nameView.setText(cardMessage.getName());
        introView.setText(cardMessage.getDesc());
        // Without extra lecture data the start time and speaker views are cleared, so a
        // recycled cell does not keep text from an earlier message.
        if (cardMessage.getExtra_2() != null) {
            // The extra lecture data may carry no start time. In that case the view is blanked
            // instead of formatting a null value.
            if (cardMessage.getExtra_2().getStart_time() != null) {
                lectureStartTimeView.setText(DateTimeUtils.getCardMessageStartTime(cardMessage.getExtra_2().getStart_time()));
            } else {
                lectureStartTimeView.setText("");
            }
            lectureSpeakerNameView.setText(cardMessage.getExtra_2().getPresenter_name());
        } else {
            lectureStartTimeView.setText("");
            lectureSpeakerNameView.setText("");
        }
    }

    @Override
    protected boolean onContentClick() {
        // The numeric target id is passed as a string to look up the lecture.
        getContext().startActivity(LectureDetailActivity.getStartIntentById(String.valueOf(cardMessage.getTarget_id())));
        return true;
    }

    @Override
    protected void setupContentView(ViewStub containerStub) {
        containerStub.setLayoutResource(R.layout.cell_card_lecture);
        contentView = containerStub.inflate();
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        // The view with id card_avatar serves as the blurred background, while the small avatar is
        // the lecture_avatar view.
        backgroundImageView = (ImageView) contentView.findViewById(R.id.card_avatar);
        nameView = (TextView) contentView.findViewById(R.id.card_name);
        lectureStartTimeView = (TextView) contentView.findViewById(R.id.card_lecture_start_time);
        lectureSpeakerNameView = (TextView) contentView.findViewById(R.id.card_lecture_speaker_name);
        introView = (TextView) contentView.findViewById(R.id.card_lecture_intro);
        avatarView = (ImageView) contentView.findViewById(R.id.lecture_avatar);
    }
}
