/*
 * Shows a paged list of users that one user follows, or of that user's fans, within a community,
 * as chosen by the launch intent. The companion start methods put the type, community id and user
 * id into the intent. Lazy properties read them back and pick the matching repository. getData
 * asks PageHelper for a page and then replaces or appends the adapter rows. Follow-button taps go
 * through FollowPresenter, whose success callbacks update the matching row in place.
 */
package im.mixbox.magnet.ui.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import kotlinx.android.synthetic.main.activity_follow.*
import com.binaryfork.spanny.Spanny

class FollowActivity : BaseActivity(), FollowPresenter.Callback {

    enum class Type {
        FOLLOW, FANS
    }

    private lateinit var followPresenter: FollowPresenter

    /**
     * These extras are unwrapped with !!, so starting the activity without them throws; the
     * companion start methods always set them.
     */
    private val communityId: String by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    private val userId: String by lazy { intent.getStringExtra("im.mixbox.magnet.user_id")!! }
    private val type: Type by lazy { intent.getSerializableExtra("im.mixbox.magnet.type") as Type }
    private val pageHelper = PageHelper()

    private val adapter = BaseTypeAdapter()

    /**
     * The property is lazy, so the type and user id are read from the intent only on first use.
     * FOLLOW maps to FollowListRepository and FANS to FansListRepository.
     */
    private val listRepository: FollowBaseRepository by lazy {
        when (type) {
            Type.FOLLOW -> FollowListRepository(userId, communityId)
            Type.FANS -> FansListRepository(userId, communityId)
        }
    }

    // type: 0 = initial load, 1 = refresh, 2 = load more
    private fun getData(type: Int) {
        // Inside getData, type means the Int mode parameter, not the activity's Type property.
        // PageHelper turns the mode into the page number to request.
        listRepository.getData(
            pageHelper.getPage(type),
            pageHelper.perPage,
            object : FollowBaseRepository.Callback {
                override fun onFailure(apiError: APIError) {
                    // A response that arrives after the activity has begun finishing is ignored,
                    // so no views are touched.
                    if (isFinishing) {
                        return
                    }
                    // A failed initial load or refresh shows the error view, and its retry shows
                    // loading and repeats the same mode. A failed load-more keeps the current
                    // rows, shows a toast and reports the failure to PageHelper.
                    if (type == 0 ||
                        type == 1
                    ) {
                        load.error {
                            load.loading()
                            getData(type)
                        }
                    } else {
                        ToastUtils.shortT(apiError.errorMessage)
                        pageHelper.failure(type)
                    }
                }

                override fun onSuccess(list: List<FollowUserItemModel>) {
                    if (isFinishing) {
                        return
                    }
                    load.close()
                    // PageHelper uses the mode to choose between onSetData, which replaces the
                    // rows, and onAddData, which appends them.
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            adapter.data = list
                        }

                        override fun onAddData() {
                            adapter.addData(list)
                        }
                    })
                }
            })
    }

    companion object {
        @JvmStatic
        fun startFans(
            context: Context, communityId: String,
            userId: String = UserHelper.getUserId()
        ) {
            context.startActivity(Intent(context, FollowActivity::class.java).apply {
                putExtra("im.mixbox.magnet.type", Type.FANS)
                putExtra("im.mixbox.magnet.community_id", communityId)
                putExtra("im.mixbox.magnet.user_id", userId)
            })
        }

        @JvmStatic
        fun startFollow(
            context: Context, communityId: String,
            userId: String = UserHelper.getUserId()
        ) {
            context.startActivity(Intent(context, FollowActivity::class.java).apply {
                putExtra("im.mixbox.magnet.type", Type.FOLLOW)
                putExtra("im.mixbox.magnet.community_id", communityId)
                putExtra("im.mixbox.magnet.user_id", userId)
            })
        }
    }

    override fun initVariables() {
        followPresenter = FollowPresenter(this, this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_follow)
        val title = when (type) {
            Type.FOLLOW -> {
                getString(R.string.follow)
            }
            Type.FANS -> {
                getString(R.string.fans)
            }
        }
        appbar.setTitle(title)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recycler.adapter = adapter
        pageHelper.setDRecyclerView(recycler)
        // The custom empty hint is set only on the signed-in user's own follow list. The true flag
        // makes each AbsoluteSizeSpan size in dp: 8, 20, 20 and 16.
        if (type == Type.FOLLOW && UserHelper.getUserId() == userId) {
            val emptyHint = Spanny()
                .append("\n", AbsoluteSizeSpan(8, true))
                .append(
                    ResourceHelper.getString(R.string.follow_user_empty),
                    AbsoluteSizeSpan(20, true)
                )
                .append("\n\n", AbsoluteSizeSpan(20, true))
                .append(
                    ResourceHelper.getString(R.string.add_follow_user_prompt),
                    AbsoluteSizeSpan(16, true)
                )
            pageHelper.setEmptyHint(emptyHint)
            pageHelper.setEmptyIconRes(R.drawable.icon_follow_placeholder)
        }
        // Each row's follow-state tap goes to the presenter, together with this screen's community
        // id.
        adapter.register(
            FollowUserItemModel::class.java,
            FollowUserViewProvider(object : FollowUserViewProvider.OnItemChildClick {
                override fun onFollowStateClick(followState: String, userId: String) {
                    followPresenter.followOrCancelFollow(followState, userId, communityId)
                }
            })
        )
        // Pull-to-refresh uses mode 1, and load-more uses mode 2.
        recycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
    }

    override fun loadData() {
        getData(0)
    }

    private fun updateStateByUserId(userId: String, newFollowState: String) {
        // The cast expects every row to be a FollowUserItemModel, as getData supplies. If no row
        // has this user id, the method returns without a change.
        var index = adapter.data.indexOfFirst { (it as FollowUserItemModel).userId == userId }
        if (index < 0) {
            return
        }
        (adapter.data[index] as FollowUserItemModel).setFollowState(newFollowState)
        // Only the changed row is rebound, not the whole list.
        adapter.notifyItemChanged(index)
    }

    /**
     * Follow and unfollow both apply the new state given by the presenter in the same way.
     */
    override fun onFollowSuccess(newFollowState: String, userId: String) {
        updateStateByUserId(userId, newFollowState)
    }

    override fun onCancelFollowSuccess(newFollowState: String, userId: String) {
        updateStateByUserId(userId, newFollowState)
    }

}
