/*
 * Invites community friends to a lecture. The friend list is loaded for the current community, and
 * the lecture is looked up in Realm by the id from the intent. Its existing members are shown
 * ticked and locked, and earlier picks in selectMemberList stay ticked but can be changed. On
 * finish the chosen ids are sent through inviteMembersToLecture. On success the returned members
 * are merged into the cached lecture, RESULT_OK is set and the screen closes. A failure leaves the
 * screen open with an error toast.
 */
package im.mixbox.magnet.ui.selectmember;

import android.app.Activity;
import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.selectmember.communitymember.SelectCommunityMemberActivity;
import im.mixbox.magnet.util.PinYinComparator;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectLectureMemberPresenter extends SelectPresenter {
    private String lectureId;
    /**
     * Kept in a field because the success callback uses it to update the local copy after the
     * invite.
     */
    private RealmLecture lecture;

    public SelectLectureMemberPresenter(SelectMemberActivity selectMemberActivity) {
        super(selectMemberActivity);
    }

    @Override public String getTitle() {
        return selectMemberActivity.getString(R.string.choose_single_chat);
    }

    @Override public String getAppbarRightText() {
        return selectMemberActivity.getString(R.string.skip);
    }

    @Override public void initVariables(Intent intent) {
        super.initVariables(intent);
        lectureId = intent.getStringExtra("im.mixbox.magnet.lecture_id");
    }

    @Override public void loadData() {
        loadCommunityFriendListData(CommunityContext.getCurrentCommunityId());
        lecture = RealmLectureHelper.findById(mRealm, lectureId);
        // If the lecture is not cached, no row's flags are set here, and the list is shown with
        // whatever states the loader gave it.
        if (lecture != null) {
            for (int i = 0; i < dataList.size(); i++) {
                boolean isLectureMember = false;
                // Each friend is checked against every lecture member, so the cost grows with
                // friends times members. For example, 200 friends and 50 members means up to
                // 10,000 comparisons.
                for (int j = 0; j < lecture.getMembers().size(); j++) {
                    if (lecture.getMembers().get(j).getUserId().equals(dataList.get(i).getUserId
                            ())) {
                        isLectureMember = true;
                        break;
                    }
                }

                // Existing lecture members are locked as ticked.
                if (isLectureMember) {
                    dataList.get(i).setIsSelect(true);
                    dataList.get(i).setIsEnable(false);
                } else {
                    if (selectMemberList.contains(dataList.get(i).getUserId())) {
                        dataList.get(i).setIsSelect(true);
                        dataList.get(i).setIsEnable(true);
                    } else {
                        dataList.get(i).setIsSelect(false);
                        dataList.get(i).setIsEnable(true);
                    }
                }
            }
        }
        Collections.sort(dataList, new PinYinComparator());
        selectMemberActivity.updateData(dataList);
    }

    @Override public void onSelectFinish() {
        super.onSelectFinish();
        ArrayList<String> ids = getSelectedMemberIds();
        // With nothing picked the screen closes without setting a result, which is what the "skip"
        // action does.
        if (ids.size() > 0) {
            addMemberToLecture(ids);
        } else {
            selectMemberActivity.finish();
        }
    }

    private void addMemberToLecture(final ArrayList<String> userIds) {
        selectMemberActivity.showProgressDialog(R.string.adding);
        // The call is queued asynchronously, and the progress dialog is dismissed in both
        // callbacks.
        API.INSTANCE.getLectureService().inviteMembersToLecture(lectureId, userIds)
                .enqueue(new APICallback<List<LectureMember>>() {

                    @Override
                    public void success(@NonNull Call<List<LectureMember>> call, @Nullable List<LectureMember> data, @NonNull Response<List<LectureMember>> response) {
                        selectMemberActivity.dismissProgressDialog();
                        // The cached lecture is updated only if it was found in loadData. The
                        // returned list may be null, and it is passed on as it is.
                        if (lecture != null) {
                            RealmLectureHelper.addMemberToLecture(mRealm, lecture, data);
                        }
                        // The result carries no data, so the caller must reload the lecture from
                        // the cache or the server.
                        selectMemberActivity.setResult(Activity.RESULT_OK);
                        selectMemberActivity.finish();
                    }

                    @Override
                    public void failure(@NonNull Call<List<LectureMember>> call, @NonNull APIError error) {
                        selectMemberActivity.dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Override public void selectCommunityMember() {
        super.selectCommunityMember();
        ArrayList<String> needExcludeIds = new ArrayList<>();
        // Unlike the single-chat flow, nobody is excluded here, and existing lecture members can
        // appear in the community picker. Request code 10 is the same one the other presenters
        // use.
        Intent intent = SelectCommunityMemberActivity.getStartIntent(
                CommunityContext.getCurrentCommunityId(), needExcludeIds, getSelectedMemberIds());
        selectMemberActivity.startActivityForResult(intent, 10);
    }
}
