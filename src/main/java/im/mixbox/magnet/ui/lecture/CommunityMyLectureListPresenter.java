/*
 * Configures the base lecture-list presenter for the current community. The adapter passes false
 * as the show-community flag but keeps the MY item style, pages come from
 * LectureListHelper.getCurrentCommunityMyLectures, and the app bar gains a create label on its
 * right.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

public class CommunityMyLectureListPresenter extends LectureListPresenter {

    public CommunityMyLectureListPresenter(Context context) {
        super(context);
    }

    @Override
    public LectureAdapter getAdapter() {
        return new LectureAdapter(context, false, LectureItemShowType.MY);
    }

    @Override
    public void getLectureList(int page, int pageSize, APICallback<List<Lecture>> callback) {
        LectureListHelper.getCurrentCommunityMyLectures(page, pageSize, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        // Only the label is set here; no click listener is attached in this presenter.
        appBar.setRightText(R.string.create);
    }
}
