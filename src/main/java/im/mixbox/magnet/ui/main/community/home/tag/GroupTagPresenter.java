/*
 * Tag screen behaviour for groups. It loads the community's group tags and shows them below a
 * header row. It also adds a search button to the app bar and opens the group list for a tapped
 * tag. communityId comes from the launch intent through TagPresenter.
 */
package im.mixbox.magnet.ui.main.community.home.tag;

import android.annotation.SuppressLint;
import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity;
import im.mixbox.magnet.ui.group.TagGroupActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;

import androidx.annotation.NonNull;

public class GroupTagPresenter extends TagPresenter {

    public GroupTagPresenter(TagActivity activity) {
        super(activity);
    }

    /**
     * Does nothing when there is no community id. The request runs on the io scheduler and
     * delivers on the main thread. The tag list becomes two rows, a GroupTagHeaderModel followed
     * by a CommonTagModel titled with the tag string. Errors show a toast. The returned
     * subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        if (communityId == null) return;
        TagApiHelper.INSTANCE.getGroupTag(communityId)
                .map(list -> {
                    Items items = new Items();
                    items.add(new GroupTagHeaderModel(communityId));
                    items.add(new CommonTagModel(activity.getString(R.string.tag), list));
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
        appBar.setTitle(R.string.tag_group_title);
        // Shows the right-hand view, whose click opens in-community search with the GROUP init
        // type.
        appBar.showRightView(true);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                AppBarClickHelper.handleLeftClick(this, view);
            }

            @Override
            public void onRightClick(View view) {
                CommunityInnerSearchActivity.start(activity, communityId, null, CommunityInnerSearchActivity.InitType.GROUP);
            }
        });
    }

    /**
     * Opens the group list for the tapped tag, scoped to this community.
     */
    @Override
    public void startTagActivity(String tag) {
        TagGroupActivity.start(activity, tag, communityId);
    }
}
