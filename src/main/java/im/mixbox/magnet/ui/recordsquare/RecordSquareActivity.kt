/*
 * Shows a community's record square as a paged list of channels. Loading has two steps. loadData
 * fetches the square, which gives its id and title. Only after that does getChannels fetch
 * channels, because every channel request needs the square id. A LoadView covers the screen until
 * the first channel response or error arrives, and an error while fetching the square offers a
 * retry of loadData. Tapping a channel opens SquareChannelActivity with the square id and the
 * channel id.
 */
package im.mixbox.magnet.ui.recordsquare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.model.RecordSquareChannel
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder

/**
 * A community's record square: its channels of moments, paged; a channel opens its moments.
 */
class RecordSquareActivity : BaseActivity() {

    private lateinit var communityId: String
    /**
     * Null until getRecordSquare succeeds; getChannels and the channel rows rely on it being set.
     */
    private var recordSquareId: String? = null
    private val pageHelper = PageHelper()
    private val adapter = BaseTypeAdapter()
    private lateinit var loadView: LoadView
    private lateinit var recycler: DRecyclerView

    override fun initVariables() {
        // This extra is required, and the intent comes from start.
        communityId = intent.getStringExtra(EXTRA_COMMUNITY_ID)!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_record_square)
        loadView = findViewById(R.id.load_view)
        recycler = findViewById(R.id.recycler)
        // Each RecordSquareChannel item is drawn by ChannelBinder.
        adapter.register(RecordSquareChannel::class.java, ChannelBinder())
        pageHelper.setDRecyclerView(recycler)
        // PageHelper is attached before the adapter so refresh and load-more state are tied to
        // this list.
        recycler.setAdapter(adapter)
        recycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getChannels(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getChannels(PageHelper.TYPE_MORE)
            }
        })
    }

    override fun loadData() {
        loadView.loading()
        API.communityService.getRecordSquare(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ square ->
                    recordSquareId = square.id
                    findViewById<AppBar>(R.id.appbar).setTitle(square.title)
                    getChannels(PageHelper.TYPE_FIRST)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // The retry runs the whole two-step load again from the square.
                        loadView.error { loadData() }
                    }
                })
    }

    private fun getChannels(type: Int) {
        // recordSquareId must already be set by a successful loadData. PageHelper turns the load
        // type into a page number.
        API.communityService.getRecordSquareChannels(recordSquareId!!, pageHelper.perPage, pageHelper.getPage(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    loadView.close()
                    // The first load and refresh replace the list, and load-more appends to it.
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            adapter.setData(list)
                        }

                        override fun onAddData() {
                            adapter.addData(list)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        loadView.close()
                        // PageHelper is told which kind of load failed so the list can leave its
                        // loading state.
                        pageHelper.failure(type)
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    /**
     * An inner class, so a row's click can reach recordSquareId and the activity as a Context.
     */
    private inner class ChannelBinder : ItemViewBinder<RecordSquareChannel, ChannelBinder.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cover: ImageView = itemView.findViewById(R.id.cover)
            val name: TextView = itemView.findViewById(R.id.name)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
                Holder(inflater.inflate(R.layout.item_record_square_channel, parent, false))

        override fun onBindViewHolder(holder: Holder, item: RecordSquareChannel) {
            holder.name.text = item.title
            GlideHelper.loadImage(holder.cover, item.cover_url)
            holder.itemView.setOnClickListener {
                // The square id read here is the one loaded for this screen; the channel id comes
                // from the tapped item.
                SquareChannelActivity.start(this@RecordSquareActivity, recordSquareId!!, item.id)
            }
        }
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun start(context: Context, communityId: String) {
            context.startActivity(Intent(context, RecordSquareActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId))
        }
    }
}
