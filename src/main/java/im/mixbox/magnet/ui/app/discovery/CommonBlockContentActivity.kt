package im.mixbox.magnet.ui.app.discovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.data.model.Block
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityCommonBlockContentBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A collection of the discover page (a link's target): its contents, each opening its page.
 */
class CommonBlockContentActivity : BaseActivity() {

    private lateinit var binding: ActivityCommonBlockContentBinding
    private val adapter = MultiTypeAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding = ActivityCommonBlockContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {}
        })
        adapter.register(Block.Content::class.java, ContentViewBinder())
        binding.recycler.setRefreshEnable(false)
        binding.recycler.setAdapter(adapter)
    }

    override fun loadData() {
        binding.loadView.loading()
        API.commonService.getCollection(intent.getStringExtra(EXTRA_ID)!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ block ->
                    binding.loadView.close()
                    binding.appbar.setTitle(block.title)
                    adapter.items = block.contents.orEmpty()
                    adapter.notifyDataSetChanged()
                    binding.recycler.promptEnd()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        binding.loadView.error { loadData() }
                    }
                })
    }

    private class ContentViewBinder : ItemViewBinder<Block.Content, ContentViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val view = FreeBlockItemView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: Block.Content) {
            (holder.itemView as FreeBlockItemView).setData(item)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        private const val EXTRA_ID = "im.mixbox.magnet.collection_id"

        @JvmStatic
        fun start(context: Context, collectionId: String) {
            context.startActivity(Intent(context, CommonBlockContentActivity::class.java).putExtra(EXTRA_ID, collectionId))
        }
    }
}
