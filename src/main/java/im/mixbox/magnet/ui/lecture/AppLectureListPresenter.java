/*
 * Fills in the data source, app bar and adapter hooks of LectureListPresenter for the app-wide
 * lecture list. Pages come from LectureListHelper.getAppLectures, and each adapter is a
 * LectureAdapter in APP display.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.text.TextUtils;

import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureItemShowType;

import java.util.List;

/**
 * Presenter for the app-wide lecture list; the title comes from the start intent.
 */
public class AppLectureListPresenter extends LectureListPresenter {
    private String title;

    public AppLectureListPresenter(Context context) {
        super(context);
        // The context must be a BaseActivity, because any other context throws ClassCastException
        // here; title is null when the extra is absent.
        title = ((BaseActivity) context).getIntent().getStringExtra("im.mixbox.magnet.title");
    }

    @Override
    public void getLectureList(int page, int pageSize, APICallback<List<Lecture>> callback) {
        LectureListHelper.getAppLectures(page, pageSize, callback);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        // With a null or empty title, the app bar keeps whatever title it already had.
        if (!TextUtils.isEmpty(title)) {
            appBar.setTitle(title);
        }
    }

    @Override
    public LectureAdapter getAdapter() {
        // Each call builds a new adapter; the boolean is passed through as it stands.
        return new LectureAdapter(context, true, LectureItemShowType.APP);
    }
}
