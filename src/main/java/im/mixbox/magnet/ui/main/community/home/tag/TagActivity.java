/*
 * Lists a community's tags for either groups or lectures. The type extra picks a TagPresenter,
 * which sets up the app bar, loads the data and handles tag clicks, while this activity owns the
 * list adapter. The order matters: initVariables creates the presenter, initViews uses it, and
 * loadData asks it to fetch. The presenter hands the rows back through setData.
 */
package im.mixbox.magnet.ui.main.community.home.tag;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import me.drakeet.multitype.Items;

public class TagActivity extends BaseActivity {

    /**
     * Both factory methods set the type and community id extras. initVariables needs the type to
     * choose a presenter.
     */
    public static Intent getGroupStartIntent(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, TagActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.TYPE_GROUP);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    public static Intent getLectureStartIntent(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, TagActivity.class);
        intent.putExtra("im.mixbox.magnet.type", Type.TYPE_LECTURE);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private BaseTypeAdapter adapter;

    private Type type;
    private TagPresenter tagPresenter;

    @Override
    protected void initVariables() {
        // Launching without the type extra fails here, because a switch on a null enum throws. An
        // unexpected value throws IllegalArgumentException.
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        switch (type) {
            case TYPE_GROUP:
                tagPresenter = new GroupTagPresenter(this);
                break;
            case TYPE_LECTURE:
                tagPresenter = new LectureTagPresenter(this);
                break;
            default:
                throw new IllegalArgumentException("unknown type");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag);
        tagPresenter.setupAppbar(appBar);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new BaseTypeAdapter();
        // Every row model class that a presenter emits must be registered here. Tag clicks are
        // passed on to the presenter, which chooses where to go.
        adapter.register(GroupTagHeaderModel.class, new GroupTagHeaderViewBinder());
        adapter.register(CommonTagModel.class, new CommonTagViewBinder(tagName -> tagPresenter.startTagActivity(tagName)));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        tagPresenter.loadData();
    }

    /**
     * The presenter's subscription calls this on the main thread, and the whole adapter data set
     * is replaced.
     */
    public void setData(Items items) {
        adapter.setData(items);
    }

    public enum Type {
        TYPE_GROUP,
        TYPE_LECTURE
    }
}
