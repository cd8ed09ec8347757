/*
 * Configures the base lecture-list presenter for the user's lectures. Its adapter passes true as
 * the show-community flag with the MY item style, pages come from
 * LectureListHelper.getAllMyJoinedLectures, and the app bar keeps whatever the base screen sets.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;

import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

public class AppMyLectureListPresenter extends LectureListPresenter {

    public AppMyLectureListPresenter(Context context) {
        super(context);
    }

    @Override
    public LectureAdapter getAdapter() {
        return new LectureAdapter(context, true, LectureItemShowType.MY);
    }

    @Override
    public void getLectureList(int page, int pageSize, APICallback<List<Lecture>> callback) {
        LectureListHelper.getAllMyJoinedLectures(page, pageSize, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar) {

    }
}
