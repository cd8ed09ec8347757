/*
 * Supplies the lecture list screen with the lectures in which a given user is the speaker, within
 * the current community, under the generic lecture title.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

public class UserAsSpeakerLectureListPresenter extends LectureListPresenter {
    private String userId;

    public UserAsSpeakerLectureListPresenter(Context context) {
        super(context);
        // Requires the context to be a BaseActivity; the cast fails otherwise, and without a
        // user_id extra userId stays null.
        userId = ((BaseActivity) context).getIntent().getStringExtra("im.mixbox.magnet.user_id");
    }

    @Override
    public void getLectureList(int page, int size, APICallback<List<Lecture>> callback) {
        // The community id is read on each request, so it follows whichever community is current
        // at fetch time.
        LectureListHelper.getUserAsSpeakerLectures(CommunityContext.getCurrentCommunityId(), userId, page, size, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        appBar.setTitle(R.string.lecture);
    }

    @Override
    public LectureAdapter getAdapter() {
        // Builds a new adapter on each call.
        return new LectureAdapter(context, false, LectureItemShowType.COMMUNITY);
    }
}
