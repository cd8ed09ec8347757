/*
 * Puts a message on the left when its sender is the lecture's presenter or one of its guests, and
 * on the right otherwise. The conversation argument is not used.
 */
package im.mixbox.magnet.ui.chat;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.im.Message;

/**
 * 讲座消息布局管理
 * 主讲和嘉宾放左边，其他人放右边
 */
public class LectureMessageLayoutManager implements MessageLayoutManager {

    protected RealmLecture mRealmLecture;

    public LectureMessageLayoutManager(RealmLecture realmLecture) {
        mRealmLecture = realmLecture;
    }

    @Override
    public boolean messageOnTheLeft(Conversation conversation, Message message) {
        return mRealmLecture.getPresenterId().equals(message.getUserId()) || mRealmLecture.getGuestIdList().contains(message.getUserId());
    }
}
