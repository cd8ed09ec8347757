/*
 * Lists a member's medals in one community. start puts the community and user ids into the intent.
 * initViews builds the binding and registers MedalBinder for MedalItemModel. loadData reads the
 * ids back, fetches the medals on an IO thread and fills the adapter on the main thread. The
 * loading layout moves from loading to success, empty or error. loadData uses the lateinit
 * binding, so it must run after initViews.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityMedalsDetailBinding
import im.mixbox.magnet.databinding.ItemMedalDetailBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.LoadingLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder

/**
 * The medals a member holds in a community, each with its description and how it is gained.
 */
class MedalsDetailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, communityId: String, userId: String) {
            val intent = Intent(context, MedalsDetailActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            intent.putExtra("im.mixbox.magnet.user_id", userId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedalsDetailBinding
    /**
     * Created with the activity, so the binder registration in initViews goes to the same adapter
     * that is fed later.
     */
    private val adapter = BaseTypeAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityMedalsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter.register(MedalItemModel::class.java, MedalBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        super.loadData()
        binding.loadingLayout.setStatus(LoadingLayout.LOADING)
        // The ids come from the extras written by start.
        API.communityService.getUserMedals(intent.getStringExtra("im.mixbox.magnet.community_id")!!,
                intent.getStringExtra("im.mixbox.magnet.user_id")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ medals ->
                    if (isFinishing) return@subscribe
                    adapter.setData(medals.map { MedalItemModel(it) })
                    // An empty list shows the empty state, while any medal shows the list.
                    binding.loadingLayout.setStatus(if (medals.isEmpty()) LoadingLayout.EMPTY else LoadingLayout.SUCCESS)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // On failure, the error state is shown and the server's message goes into
                        // a toast.
                        binding.loadingLayout.setStatus(LoadingLayout.ERROR)
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    class MedalBinder : ItemViewBinder<MedalItemModel, MedalBinder.Holder>() {
        class Holder(val binding: ItemMedalDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
                Holder(ItemMedalDetailBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, item: MedalItemModel) {
            GlideHelper.loadImage(holder.binding.medalIcon, item.icon)
            holder.binding.medalTitle.text = item.title
            holder.binding.medalIntro.text = item.desc
            /**
             * Text is set only when the gain way is shown, but visibility is reset on every bind,
             * so a recycled row never shows stale text.
             */
            if (item.showGainWay()) holder.binding.medalWay.text = item.gainWay
            holder.binding.medalWay.visibility = if (item.showGainWay()) View.VISIBLE else View.GONE
        }
    }
}
