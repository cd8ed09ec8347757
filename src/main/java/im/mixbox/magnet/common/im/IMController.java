/*
 * Singleton entry point for outgoing chat actions: each send method logs the message type and
 * forwards the conversation and payload to ChatMessageSender.INSTANCE. Revoking is handled here
 * directly through RongIMClient, with MessageRevokeEvent posts on the app bus before the request
 * and on failure. setup() hooks up ChatMessageReceiver and is called from IMHelper.init after the
 * IM SDK has been initialised.
 */
package im.mixbox.magnet.common.im;

import android.net.Uri;

import androidx.annotation.NonNull;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.event.MessageRevokeEvent;
import im.mixbox.magnet.data.model.FileData;
import im.mixbox.magnet.data.model.LectureInfo;
import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;
import im.mixbox.magnet.util.FileUtils;

import io.realm.Realm;
import io.rong.imlib.RongIMClient;
import io.rong.message.RecallNotificationMessage;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class IMController {

    /**
     * volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile IMController instance;

    /**
     * Double-checked locking: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static IMController getInstance() {
        if (instance == null) {
            synchronized (IMController.class) {
                if (instance == null) {
                    instance = new IMController();
                }
            }
        }
        return instance;
    }

    /**
     * Format string with a single %s for the file path, logged by sendVoiceMessage when it rejects
     * a path.
     */
    public static final String MESSAGE_CREATE_ERROR_FILE_EMPTY = "message create error: file is empty, path=%s";

    public void sendCardEventMessage(Realm instance,
                                     Conversation conversation,
                                     Event event) {
        Timber.d("message create: type=card subtype=activity");
        ChatMessageSender.INSTANCE.sendEventCardMessage(conversation, event);
    }

    public void sendCardLectureMessage(Realm instance,
                                       Conversation conversation,
                                       LectureInfo lecture) {
        Timber.d("message create: type=card subtype=lecture");
        ChatMessageSender.INSTANCE.sendLectureCardMessage(conversation, lecture);
    }

    public void sendCardMessageByConversation(Realm instance,
                                              Conversation targetConversation,
                                              Conversation cardConversation) {
        Timber.d("message create: type=card subtype=conversation");
        ChatMessageSender.INSTANCE.sendCardMessageByConversation(targetConversation, cardConversation);
    }

    public void sendCardMessageByUser(Realm instance,
                                      Conversation conversation,
                                      @NonNull AppUser dbUser) {
        // Builds a network User from the database AppUser with only id, nickname and avatar; the
        // self-introduction is set to null, so the card carries no intro.
        User user = new User();
        user.setId(dbUser.getId());
        user.setNickname(dbUser.getNickname());
        user.setSelf_intro(null);
        user.setAvatar(dbUser.getAvatar());
        ChatMessageSender.INSTANCE.sendUserCardMessage(conversation, user);
    }

    public void sendFileMessage(Realm instance,
                                Conversation conversation,
                                FileData fileData) {
        Timber.d("message create: type=file content=%s", fileData);
        ChatMessageSender.INSTANCE.sendFileMessage(conversation, fileData);
    }

    public void sendImageMessage(Conversation conversation, Uri imageUri) {
        Timber.d("message create: type=image imageUri=%s", imageUri);
        ChatMessageSender.INSTANCE.sendImageMessage(conversation, imageUri);
    }

    public void sendLectureAnswerAudio(Realm instance,
                                       Conversation conversation,
                                       String quid,
                                       String path,
                                       int duration) {
        Timber.d("message create: type=lecture");
        // quid is passed through to ChatMessageSender so that the voice answer is tied to a
        // particular question.
        ChatMessageSender.INSTANCE.sendQuestionAnswerVoiceMessage(conversation, quid, path, duration);
    }

    public void sendLectureAnswerText(Realm instance,
                                      Conversation conversation,
                                      String quid,
                                      String text) {
        Timber.d("message create: type=lecture");
        // Same as the audio answer, but sends text for the question identified by quid.
        ChatMessageSender.INSTANCE.sendQuestionAnswerTextMessage(conversation, quid, text);
    }

    public void sendLectureQuestion(Realm instance,
                                    Conversation conversation,
                                    String text,
                                    List<User> atUsers) {
        Timber.d("message create: type=lecture");
        ChatMessageSender.INSTANCE.sendQuestionMessage(conversation, text);
    }

    public void sendLinkMessage(Realm instance,
                                Conversation conversation,
                                LinkMessageBody linkMessageBody) {
        // Only the link's URL is logged; linkMessageBody is dereferenced here, so a null body
        // throws before anything is sent.
        Timber.d("message create: type=link content=%s", linkMessageBody.url);
        ChatMessageSender.INSTANCE.sendLinkMessage(conversation, linkMessageBody);
    }

    public void sendRevokeCommand(Realm instance,
                                  Conversation conversation,
                                  final Message message) {
        // The REQUEST event is posted before the recall call, so listeners learn of the pending
        // revoke; the outcome arrives later through the callback.
        BusProvider.getInstance().post(new MessageRevokeEvent(MessageRevokeEvent.Type.REQUEST, message));
        RongIMClient.getInstance().recallMessage(message.rcMessage, null, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                Timber.i("onSuccess");

                // On success the original RC message's content is replaced by the recall
                // notification, and that same message object is handed to
                // ChatMessageReceiver.processRecallMessage; no bus event is posted on this path.
                message.rcMessage.setContent(recallNotificationMessage);
                ChatMessageReceiver.INSTANCE.processRecallMessage(message.rcMessage);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Timber.i("onError:%s",errorCode);
                // On error only a FAILURE event for the same message is posted, and the message
                // content is left untouched.
                BusProvider.getInstance().post(new MessageRevokeEvent(MessageRevokeEvent.Type.FAILURE, message));
            }
        });
    }

    public void sendTextMessage(Realm instance,
                                Conversation conversation,
                                String text,
                                List<User> atUsers) {
        Timber.d("message create: type=text content=%s", text);
        // Unlike sendLectureQuestion, the atUsers list is forwarded with the text.
        ChatMessageSender.INSTANCE.sendTextMessage(conversation, text, atUsers);
    }

    public void sendVoiceMessage(Realm instance,
                                 Conversation conversation,
                                 String path,
                                 int duration) {
        Timber.d("message create: type=audio duration=%d path=%s", duration, path);
        // When FileUtils.isEmpty reports the path as empty, the error is logged and the method
        // returns without sending or signalling the caller.
        if (FileUtils.isEmpty(path)) {
            Timber.d(MESSAGE_CREATE_ERROR_FILE_EMPTY, path);
            return;
        }
        ChatMessageSender.INSTANCE.sendVoiceMessage(conversation, new File(path), duration);
    }

    public void setup(){
        // Must run once during start-up, after the IM SDK has been initialised.
        ChatMessageReceiver.INSTANCE.init();
    }

}
