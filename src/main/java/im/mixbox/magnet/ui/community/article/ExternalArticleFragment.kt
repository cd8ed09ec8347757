/*
 * Shows a community's external articles in a paged DRecyclerView. getData asks
 * API.communityService.getExternalArticle for a page of 15 and maps each article to a text-only or
 * an image item, depending on whether image_url is empty. It then hands the items to PageHelper,
 * which replaces or appends them in the BaseTypeAdapter. Both item classes use the same
 * ArticleBinder, which shows or hides the image according to the item's class. Loading starts in
 * onViewCreated rather than on first page start.
 */
package im.mixbox.magnet.ui.community.article

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentExternalArticleBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder

/**
 * The community's news page: articles of WeChat public accounts, each opening its source link.
 */
class ExternalArticleFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(communityId: String): ExternalArticleFragment {
            val fragment = ExternalArticleFragment()
            val args = Bundle()
            args.putString("im.mixbox.magnet.community_id", communityId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily from the arguments on first use, which is the first getData call.
     */
    private val communityId: String by lazy { arguments!!.getString("im.mixbox.magnet.community_id")!! }
    /**
     * The page size is 15, and the same value is sent as the per-page count.
     */
    private val pageHelper = PageHelper(15)
    private val adapter = BaseTypeAdapter()
    private var binding: FragmentExternalArticleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentExternalArticleBinding.inflate(inflater, container, false)
        // Kept here so onViewCreated can take it with !!; it is non-null between the two calls.
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Registering the one binder class for two model classes lets the adapter tell the models
        // apart while a single layout serves both.
        adapter.register(TextItemModel::class.java, ArticleBinder<TextItemModel>())
        adapter.register(ImageItemModel::class.java, ArticleBinder<ImageItemModel>())
        pageHelper.setDRecyclerView(b.recyclerview)
        b.recyclerview.setAdapter(adapter)
        b.recyclerview.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
        // Shows the loading view before the first request; success and failure both close it.
        b.load.loading()
        getData(PageHelper.TYPE_FIRST)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getData(type: Int) {
        API.communityService.getExternalArticle(communityId, pageHelper.getPage(type), pageHelper.perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ articles ->
                    val b = binding ?: return@subscribe
                    b.load.close()
                    // TextUtils.isEmpty counts null as empty, so a null or empty image_url gives a
                    // TextItemModel and anything else gives an ImageItemModel.
                    val items = articles.map {
                        if (TextUtils.isEmpty(it.image_url)) TextItemModel(it) else ImageItemModel(it)
                    }
                    pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                        override fun onAddData() {
                            adapter.addData(items)
                        }

                        override fun onSetData() {
                            adapter.setData(items)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        binding?.load?.close()
                        // Tells PageHelper the load failed, so its refresh or load-more state can
                        // end; the list keeps what it had.
                        pageHelper.failure(type)
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    /**
     * Generic so it can be registered for both item classes; the ImageItemModel check at bind time
     * decides whether the image shows.
     */
    class ArticleBinder<T : BaseItemModel> : ItemViewBinder<T, ArticleBinder.Holder>() {
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.article_title)
            val source: TextView = itemView.findViewById(R.id.article_source)
            val time: TextView = itemView.findViewById(R.id.article_time)
            val image: ImageView = itemView.findViewById(R.id.article_image)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
                Holder(inflater.inflate(R.layout.item_external_article, parent, false))

        override fun onBindViewHolder(holder: Holder, item: T) {
            holder.title.text = item.getTitle()
            holder.source.text = item.getSource()
            holder.time.text = item.getUpdateTime()
            // Visibility is set both ways on every bind, because a recycled holder may have shown
            // an image before.
            if (item is ImageItemModel) {
                holder.image.visibility = View.VISIBLE
                GlideHelper.loadImage(holder.image, item.getImageUrl())
            } else {
                holder.image.visibility = View.GONE
            }
            // Each row opens its own url through LinkHelper.
            holder.itemView.setOnClickListener { LinkHelper.startLink(it.context, item.getUrl()) }
        }
    }
}
