/*
 * Renders a system-style notification line in the chat list and hides the whole cell when there is
 * nothing to show. The constructor inflates the container layout first, so contentView exists
 * before setMessage runs. For NOTIFICATION messages, the text comes from a group or lecture
 * notification item model, chosen by the runtime type of the message content. Every other message
 * type goes through the shared displayContent helper. The result then decides between show() with
 * the text and hide().
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.ui.GroupNotificationItemModel;
import im.mixbox.magnet.common.im.ui.LectureNotificationItemModel;
import im.mixbox.magnet.common.im.ui.NotificationMessageUtilKt;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.groupntf.GroupNotification;
import im.mixbox.magnet.im.message.lecturentf.LectureNotification;
import im.mixbox.magnet.ui.group.OnCreateTopicListener;

import io.realm.Realm;

/**
 * 群通知类型的 Cell
 */

public class ChatNotificationCell extends ChatBaseCell {

    /**
     * Root of the inflated notification layout; it is assigned once, in setupContainerView.
     */
    View contentContainer;

    TextView contentView;

    public ChatNotificationCell(Context context) {
        super(context);
        setupContainerView();
    }

    @Override
    protected void setupContainerView() {
        containerStub.setLayoutResource(R.layout.cell_notification_container);
        contentContainer = containerStub.inflate();

        contentView = contentContainer.findViewById(butterknife.R.id.text);
        // The link movement method lets clickable spans inside the notification text receive taps;
        // without it they would be drawn but would not react.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setMessage(Realm realmInstance, Conversation conversation, Message message) {
        // Starts empty, so a NOTIFICATION message whose content is neither a group nor a lecture
        // notification ends up hiding the cell.
        CharSequence displayText = "";
        switch (message.getType()) {
            case NOTIFICATION: {
                if (message.rcMessage.getContent() instanceof GroupNotification) {
                    GroupNotification notification =
                            (GroupNotification) message.rcMessage.getContent();
                    // The callback is forwarded to the hosting context only when that context
                    // implements OnCreateTopicListener; otherwise invoking it does nothing.
                    GroupNotificationItemModel itemModel =
                            new GroupNotificationItemModel(
                                    notification,
                                    conversation.getGroup().isOwnerOrAdmin(),
                                    () -> {
                                        if (getContext() instanceof OnCreateTopicListener) {
                                            ((OnCreateTopicListener) getContext())
                                                    .onCreateByShareModeEnd(message);
                                        }
                                    }
                            );
                    displayText = itemModel.getContent();
                } else if (message.rcMessage.getContent() instanceof LectureNotification) {
                    LectureNotification notification =
                            (LectureNotification) message.rcMessage.getContent();
                    LectureNotificationItemModel itemModel =
                            new LectureNotificationItemModel(notification);
                    displayText = itemModel.getContent();
                }
                break;
            }
            default:
                displayText = NotificationMessageUtilKt.displayContent(message.rcMessage);
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a null from either model or
        // from displayContent also hides the cell rather than showing a blank line.
        if (!TextUtils.isEmpty(displayText)) {
            show();
            contentView.setText(displayText);
        } else {
            hide();
        }
    }
}
