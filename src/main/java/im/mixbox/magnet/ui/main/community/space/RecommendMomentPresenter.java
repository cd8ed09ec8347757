/*
 * Loads recommended moments, either the community homepage feed or a tag-filtered set, depending
 * on the tags extra read when the presenter is built. It titles the app bar with a fixed string
 * and hides the bar's right view.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommunityHomepageApiHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.AppBar;

import me.drakeet.multitype.Items;

import retrofit.client.Response;

public class RecommendMomentPresenter extends MomentPresenter {
    private String tags;

    /**
     * The context must be a BaseActivity, since the cast fails otherwise; tags is null when the
     * extra is absent.
     */
    public RecommendMomentPresenter(Context context) {
        super(context);
        tags = ((BaseActivity) context).getIntent().getStringExtra("im.mixbox.magnet.tags");
    }

    @Override
    public void getMomentList(String communityId, boolean isPullToRefresh, int perPage, int page, final LoadDataCallback callback) {
        // One callback serves both endpoints. It turns the API reply into Items, empty when no
        // moments come back, and passes the error message through on failure.
        ApiV3Callback callback1 = new ApiV3Callback<Moments>() {
            @Override
            public void onFailure(@NonNull ApiError apiError) {
                callback.onFailure(apiError.getErrorMessage());
            }

            @Override
            public void onSuccess(Moments moments, @NonNull Response response) {
                Items items = new Items();
                if (ListUtils.isNotEmpty(moments.moments)) {
                    items.addAll(moments.moments);
                }
                callback.onSuccess(items);
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so a missing tags extra also selects the
        // homepage feed.
        if (TextUtils.isEmpty(tags)) {
            // 没有传标签  获取首页推荐动态
            CommunityHomepageApiHelper.getHomepageRecommendMoment(communityId, perPage, page, callback1);
        } else {
            // 有传标签  按标签获取推荐动态
            CommunityHomepageApiHelper.getRecommendMomentByTag(communityId, tags, perPage, page, callback1);
        }
    }

    @Override
    public MomentFrameProvider.ShowOptions getMomentShowOptions() {
        return new MomentFrameProvider.ShowOptions(true);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        // Unlike the other modes, the title here comes from a string resource rather than from the
        // intent.
        appBar.setTitle(R.string.recommend_moment_title);
        appBar.showRightView(false);
    }
}
