/*
 * Shows a community's recommended users as a checkable list and follows the checked ones in one
 * request. The community id comes from the intent that getStartIntent builds and is used both to
 * load the users and to send the follow request. getProcessData pre-checks the first few users.
 * updateByCheckedChange then recomputes the follow button from the adapter's checked items after
 * each load, each select-all toggle and each checkbox change, since the activity passes itself to
 * every item model as the checkbox listener.
 */
package im.mixbox.magnet.ui.follow

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_community_recommend_follow.*
import kotlin.math.min

/**
 * 展示圈子内的推荐关注用户，用户可以选择或取消选择，然后一键关注选中的人
 */
class CommunityRecommendFollowActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Read lazily from the extra that getStartIntent sets; the !! throws if the activity is
     * started without that extra.
     */
    private val communityId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.community_id")!!
    }

    private val adapter: BaseTypeAdapter = BaseTypeAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_community_recommend_follow)
        setupRecyclerView()
        initAppBar()
        initBottomView()
        // RESULT_OK is set before any follow request is made, so it is already the result when the
        // screen is later finished.
        setResult(RESULT_OK)
    }

    private fun initAppBar() {
        appBar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(view: View) {
                super.onLeftClick(view)
            }

            // The right button closes the screen without following anyone.
            override fun onRightClick(view: View?) {
                finish()
            }
        })
        // The current label decides the direction: while it reads the select-all text, every item
        // is checked, otherwise every item is unchecked, and the label then flips to the other
        // text. The label is the only record of which way the next tap goes.
        appBar.setRight2Listener(AppBar.OnRight2ClickListener {
            adapter.data.forEach {
                if (it is RecommendFollowItemModel) {
                    it.isChecked = appBar.right2Text == ResourceHelper.getString(R.string.select_all)
                }
            }
            // Items were changed in place, so the whole list is redrawn before the button count is
            // refreshed.
            adapter.notifyDataSetChanged()
            updateByCheckedChange()
            if (appBar.right2Text == ResourceHelper.getString(R.string.select_all)) {
                appBar.setRight2Text(ResourceHelper.getString(R.string.cancel_select_all))
            } else {
                appBar.setRight2Text(ResourceHelper.getString(R.string.select_all))
            }

        })
    }

    private fun initBottomView() {
        follow.setOnClickListener {
            batchFollow()
        }
    }

    private fun batchFollow() {
        showProgressDialog()
        API.userService
            .batchFollow(communityId, getCheckedUserIdList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissProgressDialog()
                // The count shown in the toast is taken again from the checked items at the moment
                // the request succeeds.
                ToastUtils.shortT(R.string.batch_follow_success_prompt, getCheckedUserIdList().size)
                finish()
            }, object : APIErrorConsumer() {
                // On failure the dialog closes and the screen stays open with the selection
                // intact, so the user can tap follow again.
                override fun accept(apiError: APIError) {
                    dismissProgressDialog()
                    ToastUtils.shortT(apiError.errorMessage)
                }
            })
    }

    /**
     * Walks the adapter data in display order and keeps only checked RecommendFollowItemModel
     * entries; the result is empty when nothing is loaded or checked.
     */
    private fun getCheckedUserIdList(): List<String> {
        return mutableListOf<String>().apply {
            adapter.data.forEach {
                if (it is RecommendFollowItemModel && it.isChecked) {
                    add(it.userId)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The spinner is turned on here for the first load; a pull-to-refresh calls getData
        // directly.
        refreshLayout.isRefreshing = true
        getData()
    }

    private fun getData() {
        API.communityService
            .getCommunityRecommendFollow(communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                refreshLayout.isRefreshing = false
                // Replacing the data resets the selection to the default, so any manual checks
                // made before a refresh are lost.
                adapter.data = getProcessData(it)
                updateByCheckedChange()
            }, object : APIErrorConsumer() {
                override fun accept(apiError: APIError) {
                    refreshLayout.isRefreshing = false
                    ToastUtils.shortT(apiError.errorMessage)
                }

            })
    }

    /**
     * Wraps each user with this activity as its listener, then checks the first min(size, 5)
     * items: 3 users leaves all 3 checked, 8 users checks only the first 5.
     */
    private fun getProcessData(data: List<User>): List<RecommendFollowItemModel> {
        return data
            .map { RecommendFollowItemModel(it, this) }
            .also {
                // 默认选择的用户个数
                val c = DEFAULT_SELECT_USER_COUNT
                val size = it.size
                for (i in 0 until min(size, c)) {
                    (it[i]).isChecked = true
                }
            }
    }

    val DEFAULT_SELECT_USER_COUNT = 5 // 默认选中前5个用户，不足5个时全部选中

    private fun setupRecyclerView() {
        refreshLayout.setColorSchemeResources(R.color.primary)
        refreshLayout.setOnRefreshListener {
            getData()
        }
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(this)
        adapter.register(RecommendFollowItemModel::class.java, RecommendFollowViewBinder())
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateByCheckedChange()
    }

    private fun updateByCheckedChange() {
        // The button is enabled only when at least one user is checked. For example, 3 checked
        // users fill the prompt with 3, while none shows the empty prompt and disables the button.
        follow.visibility = View.VISIBLE
        val checkedUserIdList = getCheckedUserIdList()
        follow.isEnabled = checkedUserIdList.isNotEmpty()
        follow.text =
            when {
                checkedUserIdList.isNotEmpty() -> getString(R.string.one_key_follow_prompt, checkedUserIdList.size)
                else -> getString(R.string.one_key_follow_empty_prompt)
            }

    }
    companion object {
        /**
         * Stores the id under the same key that communityId reads back.
         */
        fun getStartIntent(communityId: String): Intent {
            return Intent(MagnetApplicationContext.context, CommunityRecommendFollowActivity::class.java).apply {
                putExtra("im.mixbox.magnet.community_id", communityId)
            }
        }
    }
}
