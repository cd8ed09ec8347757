/*
 * Holds what every history source shares: the presenter, the conversation id taken once at
 * construction, and the loadEnabled flag. Subclasses clear that flag after a short page. They also
 * supply the paging itself and the lookup of a message's position, while init hands control to the
 * presenter to set up the list.
 */
package im.mixbox.magnet.ui.chat;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pages a conversation's history for ChatPresenter. Each page holds the messages sent before the
 * given one, oldest first; once a page comes back short there is nothing older and loading stops.
 */
public abstract class ChatMessageManager {

    protected final ChatPresenter chatPresenter;
    protected final String conversationId;
    /**
     * Starts true and is cleared by subclasses after a short page; only setLoadEnabled turns it
     * back on.
     */
    private boolean loadEnabled = true;

    public ChatMessageManager(ChatPresenter chatPresenter, Conversation conversation) {
        this.chatPresenter = chatPresenter;
        this.conversationId = conversation.getId();
    }

    public boolean getLoadEnabled() {
        return loadEnabled;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    /**
     * Called from the presenter's onCreate, once the list and the bus are set up: loads the first
     * page.
     */
    public void init() {
        chatPresenter.setupChatListData();
    }

    /**
     * Empty by default; a subclass that holds anything to let go of overrides it.
     */
    public void release() {
    }

    /**
     * @param firstMessage the oldest message shown, or null for the latest page
     */
    public abstract Observable<List<Message>> loadHistoryMessages(@Nullable Message firstMessage, int count);

    /**
     * How many messages are newer than the one with this chat id; an error when it is not found.
     */
    public abstract Observable<Integer> findTargetMsgReversedIndex(int chatId);
}
