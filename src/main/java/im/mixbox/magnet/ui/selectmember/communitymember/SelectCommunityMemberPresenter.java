/*
 * Fetches member pages and keyword search pages from CommunityMemberRepository and passes each
 * page to the picker screen through a PageHelper. When the user finishes, it turns the chosen
 * contacts into a list of user ids and returns it as the result. The full list and the search keep
 * separate paging: the PageHelper given at construction tracks member pages, while searchData
 * takes its own, so moving through search results never moves the member list's page. On failure
 * the PageHelper is told which kind of load failed, and the server's message is shown as a toast.
 */
package im.mixbox.magnet.ui.selectmember.communitymember;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.util.ToastUtils;

/**
 * Loads the community's members and search results page by page for the picker, and returns the
 * picked user ids (select_member_list) as the picker's result.
 */
public class SelectCommunityMemberPresenter {
    private final SelectCommunityMemberActivity view;
    private final PageHelper pageHelper;
    private final CommunityMemberRepository repository;

    public SelectCommunityMemberPresenter(SelectCommunityMemberActivity view, PageHelper pageHelper,
                                          CommunityMemberRepository repository) {
        this.view = view;
        this.pageHelper = pageHelper;
        this.repository = repository;
    }

    /**
     * @param type 0 first load, 1 refresh, 2 next page
     */
    public void getData(final int type) {
        // The page number comes from the PageHelper for this load type, so a refresh and a
        // next-page request ask for different pages of the same size.
        repository.getAllMember(pageHelper.getPage(type), pageHelper.getPerPage(), new CommunityMemberRepository.Callback() {
            @Override
            public void onSuccess(List<Contact> contacts) {
                // updateList decides from the type whether the page replaces what the screen shows
                // (onSetData to setData) or is appended to it (onAddData to addData).
                pageHelper.updateList(contacts, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        view.setData(contacts);
                    }

                    @Override
                    public void onAddData() {
                        view.addData(contacts);
                    }
                });
            }

            @Override
            public void onFailure(ApiError error) {
                // The view is not called, so the screen keeps whatever it already showed; only the
                // PageHelper learns which kind of load failed.
                pageHelper.failure(type);
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    public void searchData(String keyword, final PageHelper searchPageHelper, final int type) {
        // Same flow as getData, but the caller's searchPageHelper counts the pages and the results
        // go to the view's search methods.
        repository.searchMember(keyword, searchPageHelper.getPage(type), searchPageHelper.getPerPage(), new CommunityMemberRepository.Callback() {
            @Override
            public void onSuccess(List<Contact> contacts) {
                searchPageHelper.updateList(contacts, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        view.setSearchData(contacts);
                    }

                    @Override
                    public void onAddData() {
                        view.addSearchData(contacts);
                    }
                });
            }

            @Override
            public void onFailure(ApiError error) {
                searchPageHelper.failure(type);
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    /**
     * Maps each picked contact to its user id, keeping list order; an empty selection yields an
     * empty list. The ids are returned as an OK result under the select_member_list extra, and the
     * picker closes.
     */
    public void onSelectFinish(ArrayList<Contact> selectList) {
        ArrayList<String> ids = new ArrayList<>();
        for (Contact contact : selectList) {
            ids.add(contact.getUserId());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("im.mixbox.magnet.select_member_list", ids);
        view.setResult(Activity.RESULT_OK, data);
        view.finish();
    }
}
