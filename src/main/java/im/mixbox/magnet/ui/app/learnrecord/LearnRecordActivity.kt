/*
 * Shows the user's learning records as a list that loads 15 records at a time: first on opening,
 * then on pull-to-refresh and on load-more. Every request goes through getData, which fetches a
 * page off the main thread and turns each record into three rows (header, item, space). It then
 * hands the page to PageHelper along with callbacks for setting and for adding the adapter's data.
 * Each of the three row models has its own binder, all registered on one multi-type adapter. A
 * failed first load shows a retry in the loading view; later failures show a toast and are
 * reported to PageHelper.
 */
package im.mixbox.magnet.ui.app.learnrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityLearnRecordBinding
import im.mixbox.magnet.databinding.ItemRecordItemBinding
import im.mixbox.magnet.databinding.ItemRecordSpaceBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder

/**
 * 学习记录 (drawer): what the user learnt, newest first, in all communities; each record a card
 * (cover, kind, title, presenter or course), the time it was last seen and a space.
 */
class LearnRecordActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LearnRecordActivity::class.java))
        }
    }

    private lateinit var binding: ActivityLearnRecordBinding
    /**
     * Fifteen records per request; getPage(type) and perPage from here feed every request.
     */
    private val pageHelper = PageHelper(15)
    private val adapter = BaseTypeAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityLearnRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One binder per row model class; getData only ever produces these three classes.
        adapter.register(RecordHeaderModel::class.java, HeaderBinder())
        adapter.register(RecordItemModel::class.java, ItemBinder())
        adapter.register(RecordSpaceModel::class.java, SpaceBinder())
        pageHelper.setDRecyclerView(binding.dRecyclerView)
        pageHelper.setEmptyHintRes(R.string.learn_record_empty)
        binding.dRecyclerView.adapter = adapter
        // Pull-to-refresh and scrolling to the end both reuse getData and differ only in the page
        // type.
        binding.dRecyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Only the first load shows the full loading view; getData closes it on success and turns
        // it into a retry on failure.
        binding.load.loading()
        getData(PageHelper.TYPE_FIRST)
    }

    private fun getData(type: Int) {
        // The page number depends on the type, so PageHelper decides which page a first load, a
        // refresh or a load-more asks for.
        API.userService.getLearnRecord(null, pageHelper.getPage(type), pageHelper.perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ records ->
                    binding.load.close()
                    // Every record becomes three rows in this order, so a full page of 15 records
                    // gives 45 rows; the space row carries no data.
                    val items = records.flatMap { listOf(RecordHeaderModel(it), RecordItemModel(it), RecordSpaceModel()) }
                    // updateList is given the records, not the rows, so anything it counts is
                    // counted in records (15 per full page), not in rows (45).
                    pageHelper.updateList(records, type, object : PageHelper.OnResponseListener {
                        // Both callbacks apply the same rows built above; which one PageHelper
                        // calls decides how they reach the adapter.
                        override fun onSetData() = adapter.setData(items)
                        override fun onAddData() = adapter.addData(items)
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // Only the first load has nothing on screen yet, so its failure replaces
                        // the loading view with a retry. The retry shows loading again and repeats
                        // the first load.
                        if (type == PageHelper.TYPE_FIRST) {
                            binding.load.error {
                                binding.load.loading()
                                getData(type)
                            }
                        } else {
                            // A failed refresh or load-more leaves the current rows untouched,
                            // shows the server's message and tells PageHelper which request type
                            // failed.
                            ToastUtils.shortT(apiError.errorMessage)
                            pageHelper.failure(type)
                        }
                    }
                })
    }

    /**
     * Fills a record's header row from its model: the rounded cover, the kind text with its icon,
     * the title and the description.
     */
    private class HeaderBinder : ItemViewBinder<RecordHeaderModel, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_record_header, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: RecordHeaderModel) {
            val view = holder.itemView
            ImageLoaderHelper.displayRoundRadius4(view.findViewById<ImageView>(R.id.record_icon), item.recordIcon)
            view.findViewById<TextView>(R.id.record_type).apply {
                text = item.type
                // The icon goes in the left slot and the other slots get 0, which leaves them
                // without a drawable.
                setCompoundDrawablesWithIntrinsicBounds(item.typeIcon, 0, 0, 0)
            }
            view.findViewById<TextView>(R.id.record_title).text = item.title
            view.findViewById<TextView>(R.id.record_desc).text = item.desc
        }
    }

    /**
     * Fills the item row with the record title and the time text that the row model prepares.
     */
    private class ItemBinder : ItemViewBinder<RecordItemModel, ItemBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                ViewHolder(ItemRecordItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, item: RecordItemModel) {
            holder.binding.recordTitle.text = item.learnRecord.title
            holder.binding.time.text = item.timeText
        }

        class ViewHolder(val binding: ItemRecordItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The space row is a fixed layout with nothing to bind, so onBindViewHolder stays empty.
     */
    private class SpaceBinder : ItemViewBinder<RecordSpaceModel, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemRecordSpaceBinding.inflate(inflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: RecordSpaceModel) {
        }
    }
}
