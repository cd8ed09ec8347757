/*
 * Lists moments for one tag read from the intent. It hands the fetch, including the
 * pull-to-refresh flag, to a TagAndRecommendMomentRepository built for that tag.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.content.Context;

import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.view.AppBar;

public class TagMomentPresenter extends MomentPresenter {
    private String tag;
    private TagAndRecommendMomentRepository repository;

    public TagMomentPresenter(Context context) {
        super(context);
        // Requires a BaseActivity context; the tag feeds both the repository and the title.
        tag = ((BaseActivity) context).getIntent().getStringExtra("im.mixbox.magnet.tag");
        repository = new TagAndRecommendMomentRepository(tag);
    }

    @Override
    public void getMomentList(String communityId, boolean isPullToRefresh, int perPage, int page, LoadDataCallback callback) {
        repository.getMomentList(communityId, isPullToRefresh, perPage, page, callback);
    }

    @Override
    public MomentFrameProvider.ShowOptions getMomentShowOptions() {
        return new MomentFrameProvider.ShowOptions(true);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        // A tag "travel" gives the title "#travel"; an absent tag gives "#null".
        appBar.setTitle("#" + tag);
        appBar.showRightView(false);
    }
}
