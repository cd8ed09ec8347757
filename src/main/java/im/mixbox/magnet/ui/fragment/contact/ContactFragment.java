/*
 * Hosts one of several contact pickers chosen by the type stored in its arguments, and hands data
 * loading and list setup to a ContactController. onCreate reads the type and opens a Realm,
 * onViewCreated builds the controller and wires the side bar and search box, and onPageFirstStart
 * calls updateView so the controller creates its adapter. The side bar and text watcher call
 * mController.getAdapter(), which stays null until that last step. In share-card mode a second
 * RecyclerView searches the community's conversations, and results returned for REQUEST_CODE are
 * passed straight on to the hosting activity.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.SearchHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.im.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.GroupOrLectureAdapter;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SideBar;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseFragment {

    /**
     * Values for the type argument; initView builds a controller only for CHANGE, CONTACT and
     * SHARE_NAME_CARD.
     */
    public static final int CHANGE = 0;
    public static final int CONTACT = 1;
    public static final int TRANSFER = 2;
    public static final int SHARE_NAME_CARD = 3;
    /**
     * Request code used by ShareNameCardController when it launches the group or lecture picker;
     * onActivityResult forwards results for this code only.
     */
    public static final int REQUEST_CODE = 1;
    @BindView(R.id.app_bar) AppBar mAppBar;
    @BindView(R.id.load_view) LoadView mLoadView;
    @BindView(im.mixbox.magnet.R.id.search_edittext) EditText mEditText;
    @BindView(im.mixbox.magnet.R.id.member_listview) ListView mListView;
    @BindView(im.mixbox.magnet.R.id.sideBar) SideBar mSideBar;
    @BindView(R.id.container) FrameLayout mContainer;
    @BindView(im.mixbox.magnet.R.id.searchlistview) RecyclerView mSearchlistview;

    private int type;
    private ContactController mController;
    private Realm mRealm;
    private Context mContext;
    private String groupId;
    private GroupOrLectureAdapter mAdapter;
    /**
     * Conversations of the community, loaded only in SHARE_NAME_CARD mode; searchConversation
     * filters them.
     */
    private List<Conversation> mData;

    /**
     * Each factory stores its mode under the same argument key that onCreate reads, plus any id
     * that initView needs for that mode.
     */
    public static ContactFragment getContactInstance() {
        ContactFragment mContactFragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putInt("im.mixbox.magnet.type", CONTACT);
        mContactFragment.setArguments(args);
        return mContactFragment;
    }

    public static ContactFragment getChangeInstance(String groupId) {
        ContactFragment mContactFragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putInt("im.mixbox.magnet.type", CHANGE);
        args.putString("im.mixbox.magnet.group_id", groupId);
        mContactFragment.setArguments(args);
        return mContactFragment;
    }

    public static ContactFragment getShareNamCardInstance(String communityId) {
        ContactFragment mContactFragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putInt("im.mixbox.magnet.type", SHARE_NAME_CARD);
        args.putString("im.mixbox.magnet.community_id", communityId);
        mContactFragment.setArguments(args);
        return mContactFragment;
    }

    private void initSiderBar() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter maps the first letter of the touched section to a position, or -1
                // when no contact starts with it; the list is then selected one row past that
                // position.
                int position = mController.getAdapter().getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position + 1);
                }
            }
        });
    }

    /**
     * Must run after initView so that mController exists; it creates the adapter, sets the bar
     * title from the controller and closes the loading view.
     */
    private void updateView() {
        mController.setupListView();
        mAppBar.setTitle(mController.getTitle());
        mLoadView.close();
    }

    /**
     * An empty filter shows the controller's own list; otherwise a new list gets every contact
     * whose user name SearchHelper matches, keeping the sorted order, so the full data stays
     * untouched for when the box is cleared.
     */
    private void filterData(String filterStr) {
        ArrayList<Contact> fiterList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            fiterList = mController.getData();
        }
        else {
            fiterList.clear();
            for (int i = 0; i < mController.getData().size(); i++) {
                if (SearchHelper.isMatch(mController.getData().get(i).getUserName(), filterStr)) {
                    fiterList.add(mController.getData().get(i));
                }
            }
        }
        mController.getAdapter().setData(fiterList);
        mController.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reads the mode-specific id from the arguments and builds the matching controller, whose
     * constructor loads its data at once.
     */
    public void initView() {
        if (type == CHANGE) {
            groupId = getArguments().getString("im.mixbox.magnet.group_id");
            mController = new NewManagerController(getContext(), mRealm, mListView, groupId);
        }
        else if (type == CONTACT) {
            mController = new CommonContactController(getActivity(), mRealm, mListView);
        }
        else if (type == SHARE_NAME_CARD) {
            String communityId = getArguments().getString("im.mixbox.magnet.community_id");
            mController = new ShareNameCardController(this, mRealm, mListView, communityId);
            // Only this mode sets up the conversation search list and its adapter.
            mAdapter = new GroupOrLectureAdapter(getContext());
            mData = RealmCommunityHelper.findAllCommunityConversation(mRealm, communityId);

            mSearchlistview.setLayoutManager(new LinearLayoutManager(getContext()));
            mSearchlistview.setAdapter(mAdapter);
        }

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    CommonUtils.hideSoftInput(mContext, mEditText);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftInput(mContext, mEditText);
            }
        });
        setupEditText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The chosen group or lecture is returned as this screen's own result, so the caller
        // receives the child picker's intent unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ((BaseActivity)mContext).setResult(Activity.RESULT_OK, intent);
            ((BaseActivity)mContext).finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, since getArguments() would then be
        // null.
        type = getArguments().getInt("im.mixbox.magnet.type");
        mContext = getActivity();
        // This Realm is shared with the controller and closed in onDestroy.
        mRealm = Realm.getDefaultInstance();
        BusProvider.getInstance().register(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(im.mixbox.magnet.R.layout.fragment_contact, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();
        // Deferred to the first page start, so the list adapter is built here and not in
        // onViewCreated.
        updateView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initSiderBar();
    }

    public void searchConversation(String searchStr) {
        List<Conversation> copySet = new ArrayList<Conversation>();
        // Mirrors filterData for conversations: empty input shows all of mData, otherwise only
        // those whose show name matches.
        if (TextUtils.isEmpty(searchStr)) {
            copySet = mData;
        }
        else {
            copySet.clear();
            for (Conversation conversation : mData) {
                if (SearchHelper.isMatch(conversation.getShowName(), searchStr)) {
                    copySet.add(conversation);
                }
            }
        }
        mAdapter.setData(copySet);
        mAdapter.notifyDataSetChanged();
    }

    public void setupEditText() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In share-card mode the conversation results are shown over the contact list only
                // while the trimmed text is non-empty; the untrimmed text is what gets searched.
                if (type == SHARE_NAME_CARD) {
                    if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                        mSearchlistview.setVisibility(View.GONE);
                    }
                    else {
                        mSearchlistview.setVisibility(View.VISIBLE);
                        searchConversation(mEditText.getText().toString());
                    }
                }
                else {
                    // Other modes restore the full contact list when the box is cleared and filter
                    // by user name otherwise.
                    if (TextUtils.isEmpty(mEditText.getText().toString())) {
                        mController.getAdapter().setData(mController.getData());
                        mController.getAdapter().notifyDataSetChanged();
                    }
                    else {
                        filterData(mEditText.getText().toString());
                    }
                }
            }
        });
    }
}
