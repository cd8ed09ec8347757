/*
 * Shows a list of achievement medals for one community, either every medal the community offers or
 * only those a given user has achieved. start() packs the community id, user id and mode flag into
 * the intent, and lazy properties read them back on first access. initViews sets the layout and
 * registers the medal binder on the adapter. loadData picks the API call by the flag and passes it
 * to getMedals. getMedals runs the request on the io scheduler, wraps each medal with the
 * community id, fills the adapter and then closes the LoadView or switches it to an empty state.
 * Failures only show a toast.
 */
package im.mixbox.magnet.ui.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.Medal
import im.mixbox.magnet.data.net.MedalsApiHelper
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.LoadView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

class AchievementMedalActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, communityId: String, userId: String, isAllCommunityMedal: Boolean = false) {
            val intent = Intent(context, AchievementMedalActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            intent.putExtra("im.mixbox.magnet.user_id", userId)
            intent.putExtra("im.mixbox.magnet.is_all_community_medal", isAllCommunityMedal)
            context.startActivity(intent)
        }
    }

    /**
     * The !! means the first access throws if the activity was started without this extra.
     */
    val communityId by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    val userId by lazy { intent.getStringExtra("im.mixbox.magnet.user_id")!! }
    val isAllCommunityMedal by lazy {
        intent.getBooleanExtra("im.mixbox.magnet.is_all_community_medal", false)
    }

    val adapter = BaseTypeAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_achievement_medal)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter.register(AchievementMedalModel::class.java,
                AchievementMedalBinder()
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun loadData() {
        super.loadData()

        if (isAllCommunityMedal) {
            getMedals(MedalsApiHelper.getCommunityAchieveMedal(communityId))
        } else {
            getMedals(MedalsApiHelper.getUserAchievedMedal(communityId, userId))
        }
    }

    fun getMedals(observable: Observable<List<Medal>>) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ medalList ->
                    if (isFinishing) {
                        return@subscribe
                    }
                    val list = Items()
                    medalList.forEach {
                        list.add(AchievementMedalModel(it, communityId))
                    }
                    adapter.setData(list)
                    // An empty result shows the no-data state, and only the all-community mode
                    // uses the dedicated tip text.
                    if (ListUtils.isNotEmpty(list)) {
                        findViewById<LoadView>(R.id.loadView).close()
                    } else {
                        if (isAllCommunityMedal) {
                            findViewById<LoadView>(R.id.loadView).noData(R.string.no_achievement_medal_tip)
                        } else {
                            findViewById<LoadView>(R.id.loadView).noData()
                        }
                    }
                }, object : APIErrorConsumer() {
                    // On failure the LoadView is left unchanged, and the message is only shown as
                    // a toast.
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }
}
