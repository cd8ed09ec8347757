/*
 * Shows two lists: a paged list of the people the current user follows in the community and, once
 * the search box holds text, a single page of members matching it. Each row is a MentionItem built
 * from the response, and tapping one returns its mention text as the activity result and finishes.
 * A PageHelper drives paging and refresh for the followed list, while each new search cancels the
 * one before it through a kept Disposable.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityMentionUserSelectBinding
import im.mixbox.magnet.databinding.ItemMentionUserBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Pick someone to mention in a moment: the people the user follows in the community, or members
 * found by nickname. The mention ("@name " or, for a found member, "@name:integerId ") goes back
 * without its "@" when the user typed that already.
 */
class MentionUserSelectActivity : BaseActivity() {

    /**
     * A row: the mention it gives and what it shows.
     */
    class MentionItem(val mention: String, val name: String?, val userId: String, val intro: String?)

    private lateinit var binding: ActivityMentionUserSelectBinding
    /**
     * Required: throws on first use if the intent lacks the extra, so start this activity through
     * getStartIntent.
     */
    private val communityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }
    private val fromAt by lazy { intent.getBooleanExtra(EXTRA_FROM_AT, false) }
    /**
     * Separate adapters keep the followed list intact while search results come and go.
     */
    private val followAdapter = MultiTypeAdapter()
    private val searchAdapter = MultiTypeAdapter()
    private val pageHelper = PageHelper()
    /**
     * Holds only the latest search so that search can be cancelled.
     */
    private var searchDisposable: Disposable? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityMentionUserSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.followTitle.setText(R.string.following)
        followAdapter.register(MentionItem::class.java, MentionViewBinder())
        searchAdapter.register(MentionItem::class.java, MentionViewBinder())
        binding.followRecycler.setAdapter(followAdapter)
        binding.searchRecycler.setAdapter(searchAdapter)
        // The search list never refreshes and stays hidden until a key is typed; search switches
        // its visibility.
        binding.searchRecycler.setRefreshEnable(false)
        binding.searchRecycler.visibility = View.GONE
        pageHelper.setDRecyclerView(binding.followRecycler)
        binding.followRecycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getFollowUsers(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getFollowUsers(PageHelper.TYPE_MORE)
            }
        })
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimmed, so a key made only of spaces counts as empty and hides the search list.
                search(s.toString().trim())
            }
        })
    }

    override fun loadData() {
        getFollowUsers(PageHelper.TYPE_FIRST)
    }

    private fun getFollowUsers(type: Int) {
        API.userService.getFollowUserList(UserHelper.getUserId(), communityId, pageHelper.getPage(type), pageHelper.perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ users ->
                    val items = users.map { MentionItem("@${it.nickname} ", it.nickname, it.id, it.self_intro) }
                    // A follow mention is "@nickname " with a trailing space, so nickname Ann
                    // gives "@Ann ". updateList then chooses by type whether this page replaces
                    // the list through onSetData or is appended through onAddData.
                    pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            followAdapter.items = items
                            followAdapter.notifyDataSetChanged()
                        }

                        override fun onAddData() {
                            followAdapter.items = followAdapter.items + items
                            followAdapter.notifyDataSetChanged()
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        pageHelper.failure(type)
                    }
                })
    }

    private fun search(key: String) {
        // The previous search is disposed first, so a slow earlier response, say for "a", cannot
        // overwrite the results for "ab".
        searchDisposable?.dispose()
        binding.searchRecycler.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
        if (key.isEmpty()) {
            return
        }
        searchDisposable = API.communityService.getUserData(communityId, key, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ users ->
                    searchAdapter.items = users.map { MentionItem("@${it.nickname}:${it.integer_id} ", it.nickname, it.user_id, null) }
                    // Found members mention as "@nickname:integer_id ", so Ann with integer id 42
                    // gives "@Ann:42 ". They carry no intro, so their intro line is always hidden.
                    searchAdapter.notifyDataSetChanged()
                    // An empty result shows the not-found prompt instead of rows; otherwise the
                    // end-of-list marker is shown.
                    if (users.isEmpty()) {
                        binding.searchRecycler.promptEmpty(R.string.mention_user_not_found_prompt, 0)
                    } else {
                        binding.searchRecycler.promptEnd()
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    private fun select(item: MentionItem) {
        // Only one leading "@" is removed when the user already typed it, so "@Ann " becomes "Ann
        // ".
        val mention = if (fromAt) item.mention.removePrefix("@") else item.mention
        // The caller must have started this activity for a result to read the mention under
        // EXTRA_MENTION_USER.
        setResult(Activity.RESULT_OK, Intent().putExtra(CreateMomentActivity.EXTRA_MENTION_USER, mention))
        finish()
    }

    override fun onDestroy() {
        // Cancels a pending search so its callback cannot touch the views after destroy.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Inner so that rows can call select on this activity.
     */
    private inner class MentionViewBinder : ItemViewBinder<MentionItem, MentionViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemMentionUserBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: MentionItem) {
            UserAvatarHelper.displayCircleAvatar(holder.binding.avatar, item.userId)
            holder.binding.name.text = item.name
            // The intro line is hidden for both null and empty text.
            holder.binding.selfIntro.visibility = if (item.intro.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.selfIntro.text = item.intro
            // Set on every bind so a recycled row selects the item it now shows.
            holder.itemView.setOnClickListener { select(item) }
        }

        inner class ViewHolder(val binding: ItemMentionUserBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_FROM_AT = "im.mixbox.magnet.from_at"

        @JvmStatic
        fun getStartIntent(communityId: String, fromAt: Boolean): Intent {
            return Intent(MagnetApplicationContext.context, MentionUserSelectActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
                    .putExtra(EXTRA_FROM_AT, fromAt)
        }
    }
}
