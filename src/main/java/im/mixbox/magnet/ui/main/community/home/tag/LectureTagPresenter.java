/*
 * Tag screen behaviour for lectures. It loads the community's lecture tags into a single list row,
 * sets only the app bar title, and opens the lecture list for a tapped tag.
 */
package im.mixbox.magnet.ui.main.community.home.tag;

import android.annotation.SuppressLint;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.lecture.TagLectureActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;

import androidx.annotation.NonNull;

public class LectureTagPresenter extends TagPresenter {

    public LectureTagPresenter(TagActivity activity) {
        super(activity);
    }

    /**
     * Does nothing when there is no community id. The response becomes one CommonTagModel row with
     * a null title and no header row, delivered on the main thread. Errors show a toast.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        if (communityId == null) return;
        TagApiHelper.INSTANCE.getLectureTag(communityId)
                .map(list -> {
                    Items items = new Items();
                    items.add(new CommonTagModel(null, list));
                    return items;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(items -> activity.setData(items), new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        ToastUtils.shortT(apiError.getErrorMessage());
                    }
                });
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        // Sets only the title. No right-hand view or click listener is set here, unlike the group
        // variant.
        appBar.setTitle(R.string.tag_lecture_title);
    }

    @Override
    public void startTagActivity(String tag) {
        // TagLectureActivity.start takes communityId before tag, the reverse of
        // TagGroupActivity.start.
        TagLectureActivity.start(activity, communityId, tag);
    }
}
