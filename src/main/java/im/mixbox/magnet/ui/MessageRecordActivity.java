/*
 * Shows the messages in one conversation that matched a search key. A caller builds the launch
 * Intent with getStartIntent, and initVariables reads those extras back to create the repository
 * and the adapter. initViews then uses both of them, so it relies on initVariables having run
 * first, to show the title, a match count and the results list. Results flow from the repository's
 * findConversationMessageRecord stream into the adapter, and onDestroy releases the repository
 * that both of them share.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.GlobalSearchRepository;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.searchmodel.MessageRecordSearchData;
import im.mixbox.magnet.ui.adapter.MessageRecordAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import timber.log.Timber;

public class MessageRecordActivity extends BaseActivity {
	private String communityId;
	private String strKey;
	private MessageRecordSearchData data;
	private GlobalSearchRepository searchRepository;
	@BindView(R.id.appbar)
	AppBar appBar;
	@BindView(R.id.textview_msg_count)
	TextView textViewMsgCount;
	@BindView(R.id.recyclerview_result)
	RecyclerView recyclerViewResult;
	private MessageRecordAdapter adapter;

	/**
	 * These extra keys must match the ones read in initVariables, which casts the values extra
	 * back to MessageRecordSearchData.
	 */
	public static Intent getStartIntent(String communityId, String key, MessageRecordSearchData data) {
		Intent intent = new Intent(MagnetApplicationContext.context, MessageRecordActivity.class);
		intent.putExtra("im.mixbox.magnet.community_id", communityId);
		intent.putExtra("im.mixbox.magnet.key", key);
		intent.putExtra("im.mixbox.magnet.values", data);
		return intent;
	}

	@Override
	protected void initVariables() {
		communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
		strKey = getIntent().getStringExtra("im.mixbox.magnet.key");
		data = (MessageRecordSearchData) getIntent().getSerializableExtra("im.mixbox.magnet.values");
		searchRepository = new GlobalSearchRepository(communityId);
		adapter = new MessageRecordAdapter(this,searchRepository);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_msg_record);
		appBar.setTitle(strKey);
		// The conversation id carried in the search data must exist in this activity's Realm,
		// because the next line reads its display name without a null check.
		Conversation conversation = ConversationHelper.findById(getRealm(), data.getConversationId());
		textViewMsgCount.setText(String.format(getString(R.string.conversation_message_record_count), conversation.getShowName(), data.messageCount));
		recyclerViewResult.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewResult.setAdapter(adapter);
		searchRepository.findConversationMessageRecord(conversation,strKey)
				.subscribe(data -> {
					adapter.setData(data,strKey);
				},e->{
					Timber.i(e,"load messages error");
				});
	}

	@Override
	protected boolean needSetupRealm() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		searchRepository.release();
	}

}
