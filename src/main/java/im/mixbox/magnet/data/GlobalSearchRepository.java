/*
 * Searches local conversations, optionally limited to one community, for group chats, lectures and
 * single chats whose names or member nicknames contain a search term, and searches chat message
 * text through ConversationRepository. The constructor opens the default Realm and release closes
 * it, so every query must run between the two and on that Realm's thread. Name searches return
 * lists directly, while message searches deliver results through a callback or an Observable and
 * are joined with local conversation rows. The 'recent' variants run the full search and keep at
 * most SEARCH_COUNT_MAX entries.
 */
package im.mixbox.magnet.data;

import im.mixbox.magnet.common.im.ConversationMessagesCallback;
import im.mixbox.magnet.common.im.ConversationMessagesResult;
import im.mixbox.magnet.common.im.ConversationRepository;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.searchmodel.BaseSearchData;
import im.mixbox.magnet.data.model.searchmodel.ConversationMemberSearch;
import im.mixbox.magnet.data.model.searchmodel.GroupChatOrLectureSearchData;
import im.mixbox.magnet.data.model.searchmodel.MessageRecord;
import im.mixbox.magnet.data.model.searchmodel.MessageRecordSearchData;
import im.mixbox.magnet.data.pref.UserHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

public class GlobalSearchRepository {
    private final Realm realm;
    private final String communityId;
    public static final int SHOW_COUNT_MAX = 4;
    /**
     * Cap for the 'recent' results: a search with 8 hits yields its first 5, in the full search's
     * order.
     */
    private static final int SEARCH_COUNT_MAX = 5;

    public GlobalSearchRepository(String communityId) {
        this.realm = Realm.getDefaultInstance();
        this.communityId = communityId;
    }

    /**
     * Builds a new query on each call; a null communityId searches every community. equalTo
     * changes the query in place, so the returned query carries the filter.
     */
    private RealmQuery<Conversation> queryConversations(){
        RealmQuery<Conversation> query = realm.where(Conversation.class);
        if(communityId != null){
            query.equalTo("communityId", communityId);
        }
        return query;
    }

    private RealmQuery<Conversation> getGroupQuery(){
        // Group conversations except single-chat rooms, which findSingleChat handles separately.
        return queryConversations().equalTo("referenceType", "group").notEqualTo("group.roomType", "singlechat");
    }

    private RealmQuery<Conversation> getLectureQuery(){
        return queryConversations().equalTo("referenceType", "lecture");
    }

    public void release() {
        realm.close();
    }

    /**
     * Looks up a local conversation by id; findMessageRecord uses it to join search hits to names
     * and avatars.
     */
    public Conversation findConversation(String conversationId){
        return ConversationHelper.findById(realm, conversationId);
    }

    /**
     * Receives message search results, for both the full and the capped search.
     */
    public interface MessageRecordCallback {

        void onSuccess(List<MessageRecordSearchData> dataList);
    }

    public List<GroupChatOrLectureSearchData> findRecentLecture(String value){
        List<GroupChatOrLectureSearchData> data = findLecture(value);
        // subList returns a view backed by the full list, not a copy.
        return data.size() > SEARCH_COUNT_MAX ? data.subList(0, SEARCH_COUNT_MAX) : data;
    }

    public List<GroupChatOrLectureSearchData> findRecentGroupChat(String value){
        List<GroupChatOrLectureSearchData> data = findGroupChat(value);
        return data.size() > SEARCH_COUNT_MAX ? data.subList(0, SEARCH_COUNT_MAX) : data;
    }

    public List<BaseSearchData> findRecentSingChat(String value){
        List<BaseSearchData> data = findSingleChat(value);
        return data.size() > SEARCH_COUNT_MAX ? data.subList(0, SEARCH_COUNT_MAX) : data;
    }

    /**
     * The communityId parameter filters message results and is separate from the field used by the
     * Realm queries.
     */
    public void findRecentMessageRecord(String value, String communityId, MessageRecordCallback callback){
        findMessageRecord(value, communityId, new MessageRecordCallback() {
            @Override
            public void onSuccess(List<MessageRecordSearchData> dataList) {
                // The cap is applied inside the wrapper because the results arrive through the
                // callback, not as a return value.
                callback.onSuccess(dataList.size() > SEARCH_COUNT_MAX ? dataList.subList(0, SEARCH_COUNT_MAX) : dataList);
            }
        });
    }

    /**
     * Only single-chat conversations, newest sortTime first. A conversation is kept when another
     * member's community nickname contains the term, and it is shown with that member's avatar and
     * nickname; if several match, the first in Realm order is used.
     */
    public List<BaseSearchData> findSingleChat(String value){
        RealmResults<Conversation> conversationList = queryConversations()
                .equalTo("referenceType", "group").equalTo("group.roomType", "singlechat")
                .sort("sortTime", Sort.DESCENDING).findAll();
        List<BaseSearchData> dataList = new ArrayList<>();
        BaseSearchData searchData;
        RealmResults<RealmGroupMember> memberList;
        // In a single chat the other member is the one that is not the current user
        for (Conversation conversation : conversationList){
            memberList = conversation.getGroup().getMembers().where().notEqualTo("userId", UserHelper.getUserId())
                    .contains("realmCommunityMember.nickname", value).findAll();
            if(!memberList.isEmpty()){
                searchData = new BaseSearchData(conversation.getId(), memberList.get(0).getAvatar(), memberList.get(0).getNickname());
                dataList.add(searchData);
            }
        }
        return dataList;
    }

    public List<GroupChatOrLectureSearchData> findGroupChat(String value){
        return findGroupChatOrLecture(value, Type.GROUP_CHAT);
    }

    public List<GroupChatOrLectureSearchData> findLecture(String value){
        return findGroupChatOrLecture(value, Type.LECTURE);
    }

    /**
     * Two passes feed one list: first conversations whose group name or lecture title contains the
     * term, then, from the remaining conversations, those with at least one member nickname
     * containing it, each carrying its matching members. The not() query keeps the passes
     * disjoint, so no conversation appears twice.
     */
    private List<GroupChatOrLectureSearchData> findGroupChatOrLecture(String value, Type type){
        RealmQuery<Conversation> groupQuery = type == Type.GROUP_CHAT ?
                getGroupQuery().contains("group.name", value) : getLectureQuery().contains("lecture.title", value);
        List<GroupChatOrLectureSearchData> dataList = new ArrayList<>();
        for (Conversation conversation : groupQuery.sort("sortTime", Sort.DESCENDING).findAll()){
            dataList.add(new GroupChatOrLectureSearchData(conversation));
        }
        // Conversations whose name does not match are searched by member nickname
        groupQuery = type == Type.GROUP_CHAT ?
                getGroupQuery().not().contains("group.name", value) : getLectureQuery().not().contains("lecture.title", value);
        GroupChatOrLectureSearchData data;
        RealmResults<RealmGroupMember> groupMemberList;
        RealmResults<RealmLectureMember> lectureMemberList;
        List<ConversationMemberSearch> memberList;
        ConversationMemberSearch conversationMemberSearch;
        for (Conversation conversation : groupQuery.sort("sortTime", Sort.DESCENDING).findAll()){
            if(type == Type.GROUP_CHAT){
                // A group member matches on either the community nickname or the conversation
                // nickname.
                groupMemberList = conversation.getGroup().getMembers().where().beginGroup()
                        .contains("realmCommunityMember.nickname", value).or()
                        .contains("conversationNickname", value).endGroup().findAll();
                if(!groupMemberList.isEmpty()){
                    memberList = new ArrayList<>();
                    for (RealmGroupMember realmGroupMember : groupMemberList){
                        conversationMemberSearch = new ConversationMemberSearch(realmGroupMember.getConversationNickname(), realmGroupMember.getGroupNickname());
                        memberList.add(conversationMemberSearch);
                    }
                    data = new GroupChatOrLectureSearchData(conversation, memberList);
                    dataList.add(data);
                }
            }else {
                // Lecture members have a single nickname field, so the first
                // ConversationMemberSearch value is left empty.
                lectureMemberList = conversation.getLecture().getMembers().where()
                        .contains("nickname", value).findAll();
                if(!lectureMemberList.isEmpty()){
                    memberList = new ArrayList<>();
                    for (RealmLectureMember realmLectureMember : lectureMemberList){
                        conversationMemberSearch = new ConversationMemberSearch("", realmLectureMember.getNickname());
                        memberList.add(conversationMemberSearch);
                    }
                    data = new GroupChatOrLectureSearchData(conversation, memberList);
                    dataList.add(data);
                }
            }
        }
        // The final order comes from GroupChatOrLectureSearchData's own comparison;
        // Collections.sort is stable, so the sortTime order from the queries survives only among
        // elements that compare equal.
        Collections.sort(dataList);
        return dataList;
    }

    /**
     * Searches text messages ("RC:TxtMsg") in group conversations. Each hit is joined to its local
     * Conversation for id, avatar and name, with its match count and an empty message list; hits
     * with no local conversation are logged and dropped, and a non-null communityId keeps only
     * that community's conversations.
     */
    public void findMessageRecord(String value, @Nullable String communityId, MessageRecordCallback callback){
        ConversationRepository.INSTANCE.searchConversationMessages(value, new io.rong.imlib.model.Conversation.ConversationType[]{
                        io.rong.imlib.model.Conversation.ConversationType.GROUP }, new String[]{ "RC:TxtMsg" },
                new ConversationMessagesCallback() {
                    @Override
                    public void onSuccess(@NonNull List<ConversationMessagesResult> list) {
                        List<MessageRecordSearchData> data = new ArrayList<>();
                        Conversation conversation;
                        MessageRecordSearchData recordInfo;
                        for (ConversationMessagesResult result : list) {
                            conversation = findConversation(result.getConversationId());
                            if(conversation != null){
                                recordInfo = new MessageRecordSearchData(conversation.getId(), conversation.getAvatarUrl(), conversation.getShowName(), new ArrayList<>());
                                recordInfo.messageCount = result.getMatchCount();
                                if(communityId == null){
                                    data.add(recordInfo);
                                } else if (communityId.equals(conversation.getCommunityId())){
                                    data.add(recordInfo);
                                }
                            }else {
                                Timber.e("Conversation is null, conversationId:%s", result.getConversationId());
                            }
                        }
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(@NonNull String error) {
                        Timber.d("ErrorMessage:" + error);
                    }
                });
    }

    /**
     * Fetches the matching messages of one group conversation and wraps them all in a single
     * MessageRecordSearchData. observeOn comes before map, so the wrapping and the conversation
     * getters run on the Android main thread.
     */
    public Observable<MessageRecordSearchData> findConversationMessageRecord(Conversation conversation, String value){
        return ConversationRepository.INSTANCE.searchMessages(io.rong.imlib.model.Conversation.ConversationType.GROUP, conversation.getId(),
                value, 0, 0L)
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    List<MessageRecord> dataList = new ArrayList<>();
                    MessageRecordSearchData recordData;
                    for (Message message : list){
                        dataList.add(new MessageRecord(message));
                    }
                    recordData = new MessageRecordSearchData(conversation.getId(), conversation.getAvatarUrl(), conversation.getShowName(), dataList);
                    return recordData;
                });
    }

    /**
     * Selects which query and member list findGroupChatOrLecture uses.
     */
    public enum Type{
        GROUP_CHAT,
        LECTURE
    }
}
