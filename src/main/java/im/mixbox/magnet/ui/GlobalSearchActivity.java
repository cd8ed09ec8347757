/*
 * Runs a local search from the toolbar box and shows the results in one list. initVariables reads
 * the requested type, falling back to ALL when it is absent, and the community id. It also builds
 * the repository that every query and the final release use. initViews then builds the adapter
 * with that type and, when the intent carries a key, fills the box and searches at once. Chats and
 * lectures are looked up directly, message records come back through a callback, and both paths
 * end in showResult, which fills the adapter and toggles the empty prompt.
 */
package im.mixbox.magnet.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.GlobalSearchRepository;
import im.mixbox.magnet.data.model.searchmodel.BaseSearchData;
import im.mixbox.magnet.data.model.searchmodel.GroupChatOrLectureSearchData;
import im.mixbox.magnet.data.model.searchmodel.MessageRecordSearchData;
import im.mixbox.magnet.databinding.ActivityMegRecordSearchBinding;
import im.mixbox.magnet.ui.adapter.GlobalSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the local chats, lectures and message records, all of one type or every type; the
 * full list of a type that the all-types result cut short.
 */
public class GlobalSearchActivity extends SearchBaseActivity {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_SEARCH_KEY = "search_key";
    private static final String EXTRA_COMMUNITY_ID = "community_id";

    private ActivityMegRecordSearchBinding binding;
    private GlobalSearchAdapter adapter;
    private GlobalSearchRepository repository;
    private GlobalSearchAdapter.Type type;
    private String communityId;

    /**
     * Opens the screen limited to one type, with the key searched at once; passing ALL searches
     * every type.
     */
    public static void startType(Context context, GlobalSearchAdapter.Type type, String searchKey, String communityId) {
        Intent intent = new Intent(context, GlobalSearchActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SEARCH_KEY, searchKey);
        intent.putExtra(EXTRA_COMMUNITY_ID, communityId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        type = (GlobalSearchAdapter.Type) getIntent().getSerializableExtra(EXTRA_TYPE);
        // A missing type extra falls back to ALL, so every category is searched.
        if (type == null) {
            type = GlobalSearchAdapter.Type.ALL;
        }
        communityId = getIntent().getStringExtra(EXTRA_COMMUNITY_ID);
        // The repository is scoped to this community id and lives until onDestroy releases it.
        repository = new GlobalSearchRepository(communityId);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityMegRecordSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbar, binding.edittextSearch);
        // The adapter relies on type and communityId set by initVariables, so that must have run
        // before this.
        adapter = new GlobalSearchAdapter(this, getRealm(), type, communityId);
        binding.recyclerviewResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewResult.setAdapter(adapter);
        // The key from the intent is searched as given, not trimmed as getSearchKey does, and the
        // cursor goes after its last character.
        String searchKey = getIntent().getStringExtra(EXTRA_SEARCH_KEY);
        if (!TextUtils.isEmpty(searchKey)) {
            binding.edittextSearch.setText(searchKey);
            binding.edittextSearch.setSelection(searchKey.length());
            onEditorSearchActionClick(searchKey);
        }
    }

    @Override
    public String getSearchKey() {
        return binding.edittextSearch.getText().toString().trim();
    }

    @Override
    protected void onEditorSearchActionClick(String searchKey) {
        // An empty key clears the list instead of searching; getSearchKey trims, so a typed key of
        // only spaces lands here too.
        if (TextUtils.isEmpty(searchKey)) {
            adapter.clearData();
            return;
        }
        // Each category is searched only when type is ALL or that category, and the others get
        // empty lists. For GROUP_CHAT, only findGroupChat runs, message records are skipped, and
        // showResult gets empty lists for the other three.
        boolean all = type == GlobalSearchAdapter.Type.ALL;
        List<BaseSearchData> singleChats = all || type == GlobalSearchAdapter.Type.SINGLE_CHAT
                ? repository.findSingleChat(searchKey) : new ArrayList<>();
        List<GroupChatOrLectureSearchData> groupChats = all || type == GlobalSearchAdapter.Type.GROUP_CHAT
                ? repository.findGroupChat(searchKey) : new ArrayList<>();
        List<GroupChatOrLectureSearchData> lectures = all || type == GlobalSearchAdapter.Type.LECTURE
                ? repository.findLecture(searchKey) : new ArrayList<>();
        // Message records arrive through a callback, which captures the three lists found above
        // and shows all four together.
        if (all || type == GlobalSearchAdapter.Type.MESSAGE_RECORD) {
            repository.findMessageRecord(searchKey, communityId,
                    records -> showResult(singleChats, groupChats, lectures, records, searchKey));
        } else {
            showResult(singleChats, groupChats, lectures, new ArrayList<>(), searchKey);
        }
    }

    private void showResult(List<BaseSearchData> singleChats, List<GroupChatOrLectureSearchData> groupChats,
                            List<GroupChatOrLectureSearchData> lectures, List<MessageRecordSearchData> records,
                            String searchKey) {
        // The callback can land while the screen is finishing; then neither the adapter nor the
        // prompt is touched.
        if (isFinishing()) {
            return;
        }
        adapter.setData(singleChats, groupChats, lectures, records, searchKey);
        // The prompt shows the empty hint only when no category has any result.
        binding.textviewPrompt.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        binding.textviewPrompt.setText(R.string.loadview_hint_empty);
    }

    @Override
    protected void onDestroy() {
        // Released before the superclass tears down, pairing with the repository built in
        // initVariables.
        repository.release();
        super.onDestroy();
    }
}
