/*
 * Search result for a group chat or lecture, which copies the conversation's sort time, member
 * count, flags and matched members at construction. These values are not refreshed if the
 * conversation changes later. Instances order by sort time, newest first.
 */
package im.mixbox.magnet.data.model.searchmodel;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupChatOrLectureSearchData extends BaseSearchData implements Comparable<GroupChatOrLectureSearchData> {
    private long sortTime; // 最新信息排序时间
    private List<ConversationMemberSearch> matchMemberList; // 匹配到的群聊|讲座成员列表
    private int memberCount; // 群聊|讲座人数
    private boolean isVideoLecture; // 是否是视频讲座
    private boolean isPblChat;

    public List<ConversationMemberSearch> getMatchMemberList() {
        return matchMemberList;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getSortTime() {
        return sortTime;
    }

    public boolean isPblChat() {
        return isPblChat;
    }

    public boolean isVideoLecture() {
        return isVideoLecture;
    }

    /**
     * The member list ends up empty, not null.
     */
    public GroupChatOrLectureSearchData(Conversation conversation) {
        this(conversation, null);
    }

    public GroupChatOrLectureSearchData(Conversation conversation, @Nullable List<ConversationMemberSearch> matchMemberList) {
        super(conversation.getId(), conversation.getAvatarUrl(), conversation.getShowName());
        this.sortTime = conversation.getSortTime();
        // Any conversation that is not a group is treated as a lecture, so it must have a non-null
        // lecture. A group uses its stored count, while a lecture uses the size of its member
        // list.
        this.memberCount = conversation.isGroup() ? conversation.getGroup().getMemberCount() : conversation.getLecture().getMembers().size();
        this.isVideoLecture = conversation.isLecture() && conversation.getLecture().isVideoLecture();
        this.isPblChat = conversation.isGroup() && conversation.getGroup().isPblChat();
        // Copies the caller's list so later changes to it don't leak in. The getter returns this
        // copy, which is never null.
        this.matchMemberList = new ArrayList<>();
        if (matchMemberList != null) {
            this.matchMemberList.addAll(matchMemberList);
        }
    }

    /**
     * The arguments are swapped to sort descending. With this at 100 and o at 200,
     * Long.compare(200, 100) is 1, so this sorts after the newer o.
     */
    @Override
    public int compareTo(GroupChatOrLectureSearchData o) {
        // 按排序时间倒序
        return Long.compare(o.getSortTime(), this.getSortTime());
    }
}
