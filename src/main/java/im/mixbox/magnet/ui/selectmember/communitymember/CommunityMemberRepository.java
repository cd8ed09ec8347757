/*
 * Loads one page of a community's members from the server, with or without a search keyword. Each
 * member becomes a Contact whose select and enable flags come from the two id lists given at
 * construction. Both fetch methods share processDataList and report through the Callback
 * interface, so the caller gets either ready-to-show contacts or the ApiError.
 */
package im.mixbox.magnet.ui.selectmember.communitymember;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.CommunityMember;
import im.mixbox.magnet.data.model.CommunityMemberResponse;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class CommunityMemberRepository {
    private String communityId;
    /**
     * Ids of contacts shown ticked but locked.
     */
    private ArrayList<String> groupMemberIds;
    /**
     * Ids of contacts shown ticked and still changeable.
     */
    private ArrayList<String> selectMemberIds;

    public CommunityMemberRepository(
            String communityId,
            ArrayList<String> groupMemberIds,
            ArrayList<String> selectMemberIds) {
        this.communityId = communityId;
        this.groupMemberIds = groupMemberIds;
        this.selectMemberIds = selectMemberIds;
    }

    /**
     * Group membership is checked first, so an id present in both lists ends up locked. Contacts
     * in neither list keep whatever select flag the Contact constructor set; only their enable
     * flag is forced on.
     */
    private List<Contact> processDataList(List<CommunityMember> data) {
        List<Contact> member = new ArrayList<>();
        for (CommunityMember communityMember : data) {
            Contact contact = new Contact(communityMember);
            if (groupMemberIds.contains(contact.getUserId())) {
                contact.setIsSelect(true);
                contact.setIsEnable(false);
            } else if (selectMemberIds.contains(contact.getUserId())) {
                contact.setIsSelect(true);
                contact.setIsEnable(true);
            } else {
                contact.setIsEnable(true);
            }
            member.add(contact);
        }
        return member;
    }

    public void getAllMember(int page, int limit, @NonNull final Callback callback) {
        // Same request as searchMember but with a null keyword; limit is passed before page.
        ApiHelper.getCommunityService()
                .getCommunityMembersById(
                        communityId,
                        UserHelper.getUserToken(),
                        limit,
                        page,
                        null,
                        new ApiV3Callback<CommunityMemberResponse>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess(CommunityMemberResponse response,
                                          @NonNull Response rawResponse) {
                        // Flags are applied before the callback, so the caller only receives
                        // processed contacts.
                        callback.onSuccess(processDataList(response.members));
                    }
                });
    }

    /**
     * Holds no paging state: page and limit go straight to the request, so the caller must track
     * which page it is on.
     */
    public void searchMember(String keyword, int page, int limit, @NonNull final Callback callback) {
        ApiHelper.getCommunityService()
                .getCommunityMembersById(
                        communityId,
                        UserHelper.getUserToken(),
                        limit,
                        page,
                        keyword,
                        new ApiV3Callback<CommunityMemberResponse>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess(CommunityMemberResponse response,
                                          @NonNull Response rawResponse) {
                        callback.onSuccess(processDataList(response.members));
                    }
                });
    }

    /**
     * Outcome of a fetch: the processed contacts on success, or the API error otherwise.
     */
    public interface Callback {
        void onSuccess(List<Contact> contacts);

        void onFailure(ApiError error);
    }
}
