/*
 * Shows a check-in message: a title with the streak day count highlighted, optional text with tag
 * spans, and an optional image grid. bindContentView fills these views and keeps the check-in id,
 * so a tap on the content opens the matching moment detail. setupContentView inflates the layout,
 * picks a bubble matching the side, and registers the tag span once.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.CheckInMessage;
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

import io.realm.Realm;

import com.binaryfork.spanny.Spanny;

/**
 * Check in message cell.
 */

public class ChatCheckInCell extends ChatCommonCell {
    private TextView titleText;
    private LinkTextView contentText;
    private ShowImageView showImageView;
    private String checkInMessageId;

    public ChatCheckInCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        CheckInMessage checkInMessage = (CheckInMessage) message.rcMessage.getContent();
        checkInMessageId = checkInMessage.getId();
        SpannableStringBuilder checkInDays = new Spanny(ResourceHelper.getString(R.string.check_in_days, checkInMessage.getCheckInDays()));
        // Both spans cover from index 3 up to, but not including, the last character, so they
        // depend on the layout of the check_in_days string. 0x21 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the size 22 is in dp because the second argument
        // is true.
        checkInDays.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_orangish_two)), 3, checkInDays.length() - 1, 0x21);
        checkInDays.setSpan(new AbsoluteSizeSpan(22, true), 3, checkInDays.length() - 1, 0x21);
        titleText.setText(checkInDays);

        contentText.setText(checkInMessage.getText());
        // TextUtils.isEmpty treats null and an empty string alike, hiding the text view in both
        // cases.
        contentText.setVisibility(TextUtils.isEmpty(checkInMessage.getText()) ? View.GONE : View.VISIBLE);

        // Visibility is set in both branches because the cell is rebound. The grid gets the URL
        // list and default click handling only when there is at least one image.
        if (checkInMessage.getImage_urls().size() > 0) {
            showImageView.setVisibility(View.VISIBLE);
            showImageView.setMultiImageData(checkInMessage.getImage_urls());
            showImageView.registerDefaultClickListener();
        } else {
            showImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean onContentClick() {
        // Uses the id stored by the last bind, so the tap opens the moment for the message now
        // shown.
        getContext().startActivity(MomentDetailActivity.getStartIntent(checkInMessageId));
        return true;
    }

    @Override
    protected void setupContentView(ViewStub containerStub) {
        containerStub.setLayoutResource(R.layout.cell_check_in_content);
        contentView = containerStub.inflate();
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        titleText = (TextView) contentView.findViewById(R.id.check_in_title);
        contentText = (LinkTextView) contentView.findViewById(R.id.check_in_content);
        showImageView = (ShowImageView) contentView.findViewById(R.id.check_in_images);

        // tagSpan is an inherited field; registering it once at setup makes it apply to every
        // message bound later.
        contentText.registerSpan(tagSpan);
    }
}
