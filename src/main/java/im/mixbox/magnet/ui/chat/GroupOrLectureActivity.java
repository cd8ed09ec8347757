/*
 * Lists either the shareable group chats or the lectures from the local Realm store, depending on
 * the Type passed in the start intent. getStartIntent stores the Type as a serializable extra, and
 * initVariables reads it back into mType. onCreate then switches on mType to choose the title and
 * the adapter's data, and finally attaches a vertical list to the RecyclerView.
 */
package im.mixbox.magnet.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.GroupOrLectureAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

public class GroupOrLectureActivity extends BaseActivity {

    private GroupOrLectureAdapter mAdapter;
    private Type mType;

    @BindView(R.id.appbar)
    AppBar mAppbar;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Built from the application context, so the intent needs no activity to create; the caller
     * still starts it.
     */
    public static Intent getStartIntent(Type type) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupOrLectureActivity.class);
        intent.putExtra("im.mixbox.magnet.type", type);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // onCreate's switch relies on this value. If the extra is missing, mType is null, and
        // switching on a null enum throws NullPointerException.
        mType = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_or_lecture);
        mAdapter = new GroupOrLectureAdapter(mContext);

        switch (mType) {
            case GROUP_CHAT:
                mAppbar.setTitle(R.string.group);
                mAdapter.setData(RealmCommunityHelper.findAllShareGroupChat(getRealm()));
                break;
            case LECTURE:
                mAppbar.setTitle(R.string.lecture);
                mAdapter.setData(RealmCommunityHelper.findAllLecture(getRealm()));
                break;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    public enum Type {
        GROUP_CHAT,
        LECTURE
    }
}
