/*
 * Lets the user pick a member of a conversation to mention. initVariables reads the conversation
 * id from the intent and loads the conversation from the local database. initView then fills the
 * member list from either the lecture's or the group's members and hooks up search and item
 * clicks. Typing filters the list by nickname, and clearing the field restores the full list.
 * Picking a member posts an AtMemberEvent on the shared bus and closes the screen; the activity is
 * registered on that bus from initViews until onDestroy.
 */
package im.mixbox.magnet.ui.mentionmember;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.SearchHelper;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.data.event.AtMemberEvent;
import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import java.util.ArrayList;
import java.util.List;

public class AtMemberListActivity extends BaseActivity {

    private AtMemberAdapter mAdapter;
    @BindView(R.id.id_search_edittext)
    EditText mEditText;
    @BindView(R.id.member_listview)
    ListView mListView;
    @BindView(R.id.appbar)
    AppBar mAppBar;
    private String conversationId;
    /**
     * Full, unfiltered member list. Search results go to the adapter as a separate list, so this
     * one stays intact for restoring.
     */
    private List<MentionMemberModel> members;
    private Conversation conversation;

    /**
     * Static helper taking an id, distinct from the no-argument getIntent used in initVariables.
     * It builds the intent with the application context, and the caller must start it.
     */
    public static Intent getIntent(String id) {
        Intent intent = new Intent(MagnetApplicationContext.context, AtMemberListActivity.class);
        intent.putExtra("im.mixbox.magnet.conversation_id", id);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_at_member_list);
        initView();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    private void initView() {
        mAppBar.showRightView(false);
        mAppBar.showRight2View(false);
        mAdapter = new AtMemberAdapter(mContext);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The event carries the member's mention name rather than the nickname shown in
                // the row.
                MentionMemberModel mentionMemberModel = mAdapter.getItem(position);
                User user = new User();
                user.setId(mentionMemberModel.getUserId());
                user.setNickname(mentionMemberModel.getMentionName());
                BusProvider.getInstance().post(new AtMemberEvent(user));
                finish();
            }
        });
        mListView.setAdapter(mAdapter);
        setMembers();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so input of only spaces shows the full list again.
                if (!mEditText.getText().toString().trim().isEmpty()) {
                    search(mEditText.getText().toString().trim());
                } else {
                    mAdapter.setData(members);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setMembers() {
        // Clearing first keeps a repeated call from adding each member twice.
        members.clear();
        // Lecture conversations take members from the lecture, and all others from the group.
        if (conversation.isLecture()) {
            for (RealmLectureMember m : conversation.getLecture().getMembers()) {
                members.add(new MentionMemberModel(m));
            }
        } else {
            for (RealmGroupMember m : conversation.getGroup().getMembers()) {
                members.add(new MentionMemberModel(m));
            }
        }
        mAdapter.setData(members);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        // setMembers relies on members and conversation being set here before initView runs.
        conversationId = getIntent().getStringExtra("im.mixbox.magnet.conversation_id");
        members = new ArrayList<>();
        conversation = ConversationHelper.findById(getRealm(), conversationId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initViews, so the bus stops delivering to a
        // destroyed screen.
        BusProvider.getInstance().unregister(this);
    }

    public void search(String condition) {
        List<MentionMemberModel> talks = new ArrayList<>();
        // An empty condition shows the full list; afterTextChanged never passes one, but other
        // callers may.
        if (TextUtils.isEmpty(condition)) {
            mAdapter.setData(members);
        } else {
            // Each member whose nickname SearchHelper.isMatch accepts is kept, in the original
            // order.
            for (int i = 0; i < members.size(); i++) {
                if (SearchHelper.isMatch(members.get(i).getNickname(), condition)) {
                    talks.add(members.get(i));
                }
            }
            mAdapter.setData(talks);
        }
        mAdapter.notifyDataSetChanged();
    }
}
