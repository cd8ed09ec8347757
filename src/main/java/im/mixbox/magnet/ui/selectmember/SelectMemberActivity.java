/*
 * Runs a contact picker whose list and actions depend on the Type passed in the start intent. init
 * picks a presenter for that type, and the presenter loads contacts and sends them back through
 * updateData. It also handles search text, the confirm button and results from the
 * community-member sub-screen. selectList holds the contacts that are both selected and enabled in
 * the presenter's data list, and it drives the horizontal avatar strip above the list. Checkbox
 * clicks, avatar taps and updateData each rebuild selectList and redraw the strip. init needs type
 * and mAdapter, which initVariables sets.
 */
package im.mixbox.magnet.ui.selectmember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.ContactListAdapter;
import im.mixbox.magnet.ui.adapter.SelectIconAdapter;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;
import im.mixbox.magnet.view.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @see SelectPresenter
 */

public class SelectMemberActivity extends BaseActivity implements SelectMemberContract.View {
    /**
     * Root container bound from the im module's R class; tapping it only hides the soft keyboard.
     */
    @BindView(im.mixbox.magnet.im.R.id.container) FrameLayout mContainer;
    @BindView(R.id.id_select_member_edittext) EditText mSearchEt;
    @BindView(R.id.id_select_listview) ListView mListView;
    @BindView(R.id.sideBar) SideBar mSideBar;
    @BindView(R.id.choose_friend_layout) ProfileItemView chooseCommunityItem;
    @BindView(R.id.id_select_member_gv) GridView mSelectIconGv;
    @BindView(R.id.scrollview) HorizontalScrollView mScrollView;
    @BindView(R.id.appbar) AppBar mAppBar;
    /**
     * Its order must match the avatar grid's positions, because an avatar tap removes the entry at
     * the tapped index.
     */
    private ArrayList<Contact> selectList;
    private ContactListAdapter mAdapter;
    private SelectIconAdapter selectIconAdapter;

    /**
     * Null until init runs; every later call on the screen goes through it.
     */
    public SelectPresenter mPresenter;
    private String communityId;
    /**
     * init switches on this value, so a start intent without the type extra throws a
     * NullPointerException there.
     */
    private Type type;

    /**
     * Each constant maps to one presenter class in init.
     */
    public enum Type {
        GROUP_FREE_INVITE,  // 群聊邀请
        GROUP_SEND_NAME_CARD,  // 群聊成员，发送名片
        GROUP_SELECT_ADMIN,
        CREATE_FROM_SINGLE_CHAT,
        CREATE_FROM_SHARE_OR_FORWARD, // 分享，转发
        RETURN_SELECTED_GROUP_MEMBER, // 返回选中的群成员
        LECTURE_INVITE
    }

    /**
     * The group id is checked non-null because the group presenters read it back from the group_id
     * extra.
     */
    public static Intent getStartIntent(String groupId, Type type) {
        CommonUtils.checkNotNull(groupId, "groupId");
        Intent intent = new Intent(MagnetApplicationContext.context, SelectMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.type", type);
        return intent;
    }

    /**
     * Builds the intent on the application context but starts it through the caller's context; no
     * community id check is made.
     */
    public static void startCreateFromPrivateChat(Context context, String communityId, String userId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SelectMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.type", SelectMemberActivity.Type.CREATE_FROM_SINGLE_CHAT);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.user_id", userId);
        context.startActivity(intent);
    }

    /**
     * An empty or missing community id falls back to the current community in initVariables.
     */
    public static Intent getCreateFromShareStarter(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SelectMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.type", SelectMemberActivity.Type.CREATE_FROM_SHARE_OR_FORWARD);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    /**
     * Carries only the lecture id and the type, so the community id falls back to the current one.
     */
    public static Intent getLectureIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SelectMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        intent.putExtra("im.mixbox.magnet.type", Type.LECTURE_INVITE);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        selectList = new ArrayList<>();
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        // Covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(communityId)) {
            communityId = CommunityContext.getCurrentCommunityId();
        }

        // Created here with the resolved community so that init can switch it into admin mode
        // before the list is attached.
        mAdapter = new ContactListAdapter(communityId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        // The steps below call mPresenter, so init, which creates it, must run first.
        init();
        setupAppbar();
        setupEditText();
        setupListView();
        // The first call passes an empty list, which sizes the avatar strip to zero width.
        setupSelectMemberAvatarView(selectList);
        initSiderBar();
    }

    /**
     * Uses the presenter's count, not selectList: with 0 picks it restores the presenter's default
     * label; with 3 picks it formats confirm_with_num with 3.
     */
    public void processAppbarRightText() {
        int num = mPresenter.getSelectedMemberIds().size();
        if (num == 0) {
            mAppBar.setRightText(mPresenter.getAppbarRightText());
        } else {
            mAppBar.setRightText(String.format(getString(R.string.confirm_with_num), num));
        }
    }

    private void init() {
        // Every Type constant assigns a presenter. LECTURE_INVITE reaches default only after its
        // assignment.
        switch (type) {
            case GROUP_FREE_INVITE:
            case GROUP_SEND_NAME_CARD:
                mPresenter = new SelectMemberPresenter(this);
                break;
            case GROUP_SELECT_ADMIN:
                mPresenter = new SelectAdminPresenter(this);
                // Admin selection hides the community picker row and puts the adapter into admin
                // mode.
                chooseCommunityItem.setVisibility(View.GONE);
                mAdapter.setSelectAdmin(true);
                break;
            case CREATE_FROM_SINGLE_CHAT:
                mPresenter = new SelectFromSinglePresenter(this);
                break;
            case CREATE_FROM_SHARE_OR_FORWARD:
                mPresenter = new SelectSharePresenter(this);
                break;
            case RETURN_SELECTED_GROUP_MEMBER:
                mPresenter = new SelectConversationMemberPresenter(this);
                chooseCommunityItem.setVisibility(View.GONE);
                break;
            case LECTURE_INVITE:
                mPresenter = new SelectLectureMemberPresenter(this);
            default:
                break;
        }
        // The presenter reads its own extras here, before setupAppbar asks it for the title and
        // before loadData.
        mPresenter.initVariables(getIntent());

        chooseCommunityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter opens the community picker, and its result comes back through
                // onActivityResult with request code 10.
                mPresenter.selectCommunityMember();
            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadData();
    }

    /**
     * 侧边直条
     */
    private void initSiderBar() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Looks up the first list position for the touched letter's first character. -1
                // means no contact is in that section, and the list is left where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }

            }
        });
    }

    private void setupAppbar() {
        mAppBar.setTitle(mPresenter.getTitle());
        // The default right label also comes from the presenter, and processAppbarRightText swaps
        // it for a count once something is picked.
        mAppBar.setRightText(mPresenter.getAppbarRightText());
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // The presenter decides what confirming means for this type, and it may finish the
                // screen.
                mPresenter.onSelectFinish();
            }
        });
    }

    private void setupEditText() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including clearing the field. Text is trimmed, so "  ab "
                // searches for "ab".
                mPresenter.afterSearchChange(mSearchEt.getText().toString().trim());
            }
        });
    }

    public void setupListView() {
        mAdapter.setCheckBoxListener(new ContactListAdapter.OnCheckBoxListener() {
            @Override
            public void click(View view) {
                // Rebuilt from the presenter's data list, not the adapter. Selected but disabled
                // contacts, such as current group members, stay out of the strip.
                selectList.clear();
                for (int i = 0; i < mPresenter.getDataList().size(); i++) {
                    if (mPresenter.getDataList().get(i).isSelect() && mPresenter.getDataList().get(i).isEnable()) {
                        selectList.add(mPresenter.getDataList().get(i));
                    }
                }
                processAppbarRightText();
                setupSelectMemberAvatarView(selectList);
            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only a user drag hides the keyboard; fling and idle states are ignored.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    CommonUtils.hideSoftInput(mContext, mSearchEt);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideSoftInput(mContext, mSearchEt);
            }
        });

    }

    /**
     * Each avatar takes 39dp (a 35dp column plus spacing). At density 3, 12 picks need 1404px,
     * which is more than 864px (4/5 of a 1080px screen). The grid then gets the full width and the
     * scroll view is capped at 864px, so the strip scrolls. At density 2, 5 picks need 390px,
     * which fits; the grid gets 390px and the scroll view gets 390px plus a 10dp margin.
     */
    public void setupSelectMemberAvatarView(ArrayList<Contact> selectMembers) {
        int size = selectMembers.size();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        float density = dm.density;
        int allWidth = (int) (39 * size * density);
        int itemWidth = screenWidth * 4 / 5;
        if (allWidth > itemWidth) {
            // In this branch the existing params are changed in place rather than replaced.
            ViewGroup.LayoutParams layoutParams = mSelectIconGv.getLayoutParams();
            layoutParams.width = allWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mSelectIconGv.invalidate();

            layoutParams = mScrollView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mScrollView.invalidate();
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mSelectIconGv.setLayoutParams(params);
            LinearLayout.LayoutParams libparams = new LinearLayout.LayoutParams(allWidth + PixelUtils.dp2px(10.0F), LinearLayout.LayoutParams.MATCH_PARENT);
            mScrollView.setLayoutParams(libparams);

        }

        mSelectIconGv.setColumnWidth((int) (35 * density)); // 设置列表项宽
        // setHorizontalSpacing takes raw pixels, so this gap is 10px at any density.
        mSelectIconGv.setHorizontalSpacing(10); // 设置列表项水平间距
        mSelectIconGv.setStretchMode(GridView.NO_STRETCH);
        // One column per picked contact keeps the grid to a single row.
        mSelectIconGv.setNumColumns(size); // 设置列数量=列表集合数
        // A new adapter is built on every redraw, over the same list object as selectList.
        selectIconAdapter = new SelectIconAdapter(selectMembers,communityId);
        mSelectIconGv.setAdapter(selectIconAdapter);

        // Posted so the scroll runs after layout, which keeps the newest avatar visible at the
        // right end.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
        mSelectIconGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < mAdapter.getContacts().size(); j++) {
                    // Clears the first enabled contact in the adapter with the tapped avatar's
                    // user id, so the list checkbox goes off too.
                    if (mAdapter.getContacts().get(j).getUserId().equals(selectList.get(i).getUserId()) && mAdapter.getContacts().get(j).isEnable()) {
                        mAdapter.getContacts().get(j).setIsSelect(false);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                // Removed only after the lookup above, which reads selectList.get(i).
                selectList.remove(i);
                setupSelectMemberAvatarView(selectList);
                processAppbarRightText();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the community picker (request 10) reaches the presenter; a cancel
        // changes nothing.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void updateData(List<Contact> contacts) {
        mAdapter.setContacts(contacts);
        mAdapter.notifyDataSetChanged();
        ArrayList<Contact> arrayList = new ArrayList<>();
        for (Contact contact : mPresenter.getDataList()) {
            if (contact.isEnable() && contact.isSelect()) {
                arrayList.add(contact);
            }
        }
        selectList = arrayList;
        setupSelectMemberAvatarView(selectList);
    }
}
