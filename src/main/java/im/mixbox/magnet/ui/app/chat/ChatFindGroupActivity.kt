/*
 * Shows a community's recommended group tags and offers a search entry. onCreate inflates the
 * layout and wires the search box to the in-community group search, while loadData fetches the
 * tags. setupView fills tagLayout only when the activity is still alive and the list is non-empty.
 * The community id comes from the intent extra that starter writes.
 */
package im.mixbox.magnet.ui.app.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.net.api.Tag
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.ui.main.community.home.tag.TagApiHelper
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_chat_find_group.*

@Deprecated("")
class ChatFindGroupActivity : BaseActivity() {
    // Read on first access; the !! throws if the activity was started without this extra, so
    // launch it through starter, which uses the same key.
    val communityId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.community_id")!!
    }

    private fun getRecommendGroupTags() {
        // The request is subscribed on the io scheduler and its result is delivered on the main
        // thread, so setupView can touch views.
        TagApiHelper.getGroupRecommendTag(communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The response can arrive after the user has left; skipping it avoids building
                    // an adapter for a finishing activity.
                    if (isFinishing) {
                        return@subscribe
                    }
                    // When the list is empty, setupView is not called and tagLayout is left as it
                    // was.
                    if (ListUtils.isNotEmpty(it)) {
                        setupView(it)

                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // Failures are ignored; the tag list simply stays empty.
                    }
                })
    }

    private fun setupView(list: List<Tag>) {
        val chatListTagModel = ChatListTagModel(list, communityId)
        tagLayout.adapter = GroupTagAdapter(chatListTagModel.tagItemModelList)
        // At most one tag can be selected at a time.
        tagLayout.setMaxSelectCount(1)
    }


    override fun loadData() {
        super.loadData()
        getRecommendGroupTags()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_find_group)
        searchText.setOnClickListener {
            CommunityInnerSearchActivity.start(mContext, communityId, null, CommunityInnerSearchActivity.InitType.GROUP)
        }
    }

    companion object {
        fun starter(context: Context, communityId: String) {
            // The intent is built with the application context, while the caller's context starts
            // it.
            val intent = Intent(MagnetApplicationContext.context, ChatFindGroupActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }


}
