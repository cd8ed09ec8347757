/*
 * Screen for picking community members. It shows a paged list of all members, a paged search list
 * that replaces it while the search box has text, and a horizontal strip of avatars for the
 * current picks. The picks live in selectSet, which both lists' checkboxes and the strip's clicks
 * update. That set is the single source for the app bar count, the strip and the list sent to
 * presenter.onSelectFinish. The presenter fetches pages through the repository and pushes them
 * back through setData, addData, setSearchData and addSearchData. Each member page is followed by
 * refreshGridView, which merges the new rows with the picks.
 */
package im.mixbox.magnet.ui.selectmember.communitymember;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.SelectIconAdapter;
import im.mixbox.magnet.ui.adapter.SelectMemberAdapter;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectCommunityMemberActivity extends BaseActivity implements
        SelectCommunityMemberContract.View {
    private SelectCommunityMemberPresenter presenter;

    private CommunityMemberRepository repository;

    /**
     * Picked contacts in pick order, which the strip shows left to right. Membership relies on
     * Contact's equals and hashCode, which also decide whether one person reached from both lists
     * counts once.
     */
    private Set<Contact> selectSet;
    private String communityId;
    /**
     * Paging state for the full member list; searchPageHelper is a separate object, so search
     * paging is tracked apart from it.
     */
    private PageHelper pageHelper;
    private SelectMemberAdapter memberAdapter;
    private SelectMemberAdapter searchAdapter;
    private SelectIconAdapter selectIconAdapter;

    @BindView(R.id.id_select_member_gv)
    GridView mSelectIconGv;
    @BindView(R.id.id_select_member_edittext)
    EditText mSearchEt;
    @BindView(R.id.search_recycler)
    DRecyclerView searchRecyclerView;
    @BindView(R.id.d_recycler_view)
    DRecyclerView memberRecyclerView;
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.scrollview)
    HorizontalScrollView mScrollView;

    /**
     * Builds the launch intent with the application context, so any caller can use it;
     * initVariables reads the three extras back under the same keys.
     */
    public static Intent getStartIntent(
            String communityId,
            ArrayList<String> groupMemberIds,
            ArrayList<String> selectMemberIds) {
        Intent intent = new Intent(MagnetApplicationContext.context,
                SelectCommunityMemberActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.group_member_ids", groupMemberIds);
        intent.putExtra("im.mixbox.magnet.select_member_ids", selectMemberIds);
        return intent;
    }

    private PageHelper searchPageHelper;

    @Override
    protected void initVariables() {
        super.initVariables();
        Intent intent = getIntent();
        communityId = intent.getStringExtra("im.mixbox.magnet.community_id");
        ArrayList<String> groupMemberIds = intent
                .getStringArrayListExtra("im.mixbox.magnet.group_member_ids");
        ArrayList<String> selectMemberIds = intent
                .getStringArrayListExtra("im.mixbox.magnet.select_member_ids");

        // The repository gets both id lists, so fetched pages arrive with their flags already set.
        repository = new CommunityMemberRepository(communityId, groupMemberIds, selectMemberIds);
        selectSet = new LinkedHashSet<>();
        // Both lists page 20 members at a time.
        pageHelper = new PageHelper(20);
        searchPageHelper = new PageHelper(20);
        presenter = new SelectCommunityMemberPresenter(this, pageHelper, repository);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_select_community_member);

        // Both adapters are created before setupGridView, whose click handler reads them.
        setupRecyclerView();
        setupSearchRecyclerView();
        setAppbar();
        setupEditText();
        // Starts with an empty strip, since selectSet is still empty here.
        setupGridView(getAllSelectList());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Loads the first page of the full list; the refresh and load-more listeners pass their
        // own values to the same call.
        presenter.getData(0);
    }

    public void setAppbar() {
        appbar.setListener(new AppBar.OnAppBarClickListener() {

            @Override
            public void onRightClick(View v) {
                // Sends a fresh copy of the picks, in pick order.
                presenter.onSelectFinish(getAllSelectList());
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setSearchData(List<Contact> data) {
        searchAdapter.setData(data);
    }

    @Override
    public void addSearchData(List<Contact> data) {
        searchAdapter.addData(data);
    }

    @Override
    public void setData(List<Contact> data) {
        memberAdapter.setData(data);
        // A new page may hold contacts already picked in search or preselected by the repository,
        // so the picks are merged after it is shown.
        refreshGridView();
    }

    @Override
    public void addData(List<Contact> data) {
        memberAdapter.addData(data);
        refreshGridView();
    }

    /**
     * Merges the loaded member list with the picks, so ticks made only in search results that
     * are not in the loaded pages are kept and shown once their page loads.
     */
    public void refreshGridView() {
        // Example: a page holds A, ticked by the repository, and B, picked earlier in search. A is
        // not in selectSet, so it is added; B is in it but unticked, so it is ticked and redrawn.
        // Locked contacts are skipped, so this loop never adds them.
        for (int i = 0; i < memberAdapter.getData().size(); i++) {
            Contact contact = memberAdapter.getData().get(i);
            if (!contact.isEnable()) {
                continue;
            }
            if (selectSet.contains(contact)) {
                if (!contact.isSelect()) {
                    contact.setIsSelect(true);
                    memberAdapter.notifyItemChanged(i);
                }
            } else if (contact.isSelect()) {
                selectSet.add(contact);
            }
        }
        afterSelect();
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
                // An emptied box reapplies the picks to the full list, since they may have changed
                // during search, before showing that list again.
                if (editable.toString().isEmpty()) {
                    processAfterSearch();
                    memberRecyclerView.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                } else {
                    memberRecyclerView.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    // Each non-empty edit starts a new search from page 0 with the trimmed text.
                    presenter.searchData(editable.toString().trim(),
                            searchPageHelper,
                            0);
                }
            }
        });
    }

    /**
     * Sets ticks for contacts in selectSet and clears ticks on enabled contacts that are no
     * longer in selectSet, such as those unticked during search.
     */
    public void processAfterSearch() {
        // Every picked row is redrawn, even one already ticked.
        for (int i = 0; i < memberAdapter.getData().size(); i++) {
            Contact contact = memberAdapter.getData().get(i);
            if (selectSet.contains(contact)) {
                contact.setIsSelect(true);
                memberAdapter.notifyItemChanged(i);
            } else if (contact.isEnable() && contact.isSelect()) {
                contact.setIsSelect(false);
                memberAdapter.notifyItemChanged(i);
            }
        }
    }

    public void afterSelect() {
        // Updates the count in the app bar and rebuilds the strip from scratch on every change.
        appbar.setRightText(String.format(getString(R.string.confirm_with_num),
                selectSet.size()));
        setupGridView(getAllSelectList());
    }

    /**
     * Returns a new list on each call, so callers can keep it while selectSet changes.
     */
    public ArrayList<Contact> getAllSelectList() {
        ArrayList<Contact> selectContactList = new ArrayList<>();
        selectContactList.addAll(selectSet);
        return selectContactList;
    }

    public void setupRecyclerView() {
        pageHelper.setDRecyclerView(memberRecyclerView);
        memberAdapter = new SelectMemberAdapter(mContext, communityId);
        memberRecyclerView.setRefreshEnable(false);
        memberRecyclerView.setAdapter(memberAdapter);
        memberRecyclerView.addDividerItemDecoration();
        // The set follows the contact's select flag as the adapter reports it.
        memberAdapter.setCheckBoxListener((view, contact) -> {
            if (contact.isSelect()) {
                selectSet.add(contact);
            } else {
                selectSet.remove(contact);
            }
            afterSelect();
        });
        memberRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                presenter.getData(1);
            }

            @Override
            public void onLoadMore() {
                presenter.getData(2);
            }
        });
        memberRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling the list hides the keyboard opened for the search box.
                CommonUtils.hideSoftInput(mContext, mSearchEt);
            }
        });
    }

    public void setupSearchRecyclerView() {
        searchRecyclerView.setVisibility(View.GONE);
        searchPageHelper.setDRecyclerView(searchRecyclerView);
        searchAdapter = new SelectMemberAdapter(mContext, communityId);
        // Uses the same logic as the member list, so a pick made in search enters the same
        // selectSet and appears in the strip at once.
        searchAdapter.setCheckBoxListener((view, contact) -> {
            if (contact.isSelect()) {
                selectSet.add(contact);
            } else {
                selectSet.remove(contact);
            }
            afterSelect();
        });
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.addDividerItemDecoration();
        searchRecyclerView.setRefreshEnable(false);
        searchRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {

            @Override
            public void onRefresh() {
            }

            // Load more reuses the current trimmed text and the search page state.
            @Override
            public void onLoadMore() {
                presenter.searchData(mSearchEt.getText().toString().trim(),
                        searchPageHelper,
                        2);
            }
        });
    }

    /**
     * Sizes a one-row grid with one column per pick; its width sums 35dp for each icon plus 4dp of
     * gap. If that passes four fifths of the screen width, the grid keeps its full width inside a
     * scroll view capped at that limit. Otherwise the scroll view is the grid width plus 10dp.
     */
    public void setupGridView(ArrayList<Contact> contactList) {
        final int size = contactList.size();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int screenWidth = metrics.widthPixels;

        int gridviewWidth;
        int maxGridWidth = screenWidth * 4 / 5;
        int imageWidth;
        gridviewWidth = (int) (size * (35 + 4) * density);
        imageWidth = (int) (35 * density);
        // Example at density 2 on a 1080 px wide screen: the cap is 864 px. Five picks give 390
        // px, so the scroll view is 390 px plus 10dp. Twelve picks give 936 px, so the grid is 936
        // px wide and scrolls inside 864 px.
        if (gridviewWidth > maxGridWidth) {
            int scrollViewWidth = maxGridWidth;
            ViewGroup.LayoutParams params = mSelectIconGv.getLayoutParams();
            params.width = gridviewWidth;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mSelectIconGv.invalidate();

            params = mScrollView.getLayoutParams();
            params.width = scrollViewWidth;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mScrollView.invalidate();
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gridviewWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mSelectIconGv.setLayoutParams(lp);
            int scrollViewWidth = gridviewWidth + PixelUtils.dp2px(10.0F);
            lp = new LinearLayout.LayoutParams(scrollViewWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mScrollView.setLayoutParams(lp);
        }
        mSelectIconGv.setColumnWidth(imageWidth);
        mSelectIconGv.setHorizontalSpacing(10);
        mSelectIconGv.setStretchMode(GridView.NO_STRETCH);
        // Columns equal the pick count, so all icons stay in one row; zero picks give zero columns
        // and a zero-width grid.
        mSelectIconGv.setNumColumns(size);
        selectIconAdapter = new SelectIconAdapter(contactList, communityId);
        mSelectIconGv.setAdapter(selectIconAdapter);
        // Posted so the scroll runs after layout, bringing the newest pick at the right end into
        // view.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
        mSelectIconGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removing a contact from the strip unticks it in both lists, then drops it from
                // selectSet and rebuilds the strip.
                Contact contact = contactList.get(position);
                for (int i = 0; i < memberAdapter.getData().size(); i++) {
                    if (memberAdapter.getData().get(i).equals(contact)) {
                        memberAdapter.getData().get(i).setIsSelect(false);
                        memberAdapter.notifyItemChanged(i);
                    }
                }
                for (int i = 0; i < searchAdapter.getData().size(); i++) {
                    if (searchAdapter.getData().get(i).equals(contact)) {
                        searchAdapter.getData().get(i).setIsSelect(false);
                        searchAdapter.notifyItemChanged(i);
                    }
                }
                selectSet.remove(contact);
                afterSelect();
            }

        });
    }
}
