package im.mixbox.magnet.ui.app.discovery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.OpenAreaV4Response
import im.mixbox.magnet.data.model.SimpleCommunityInfo
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentRecommendBinding
import im.mixbox.magnet.databinding.ItemDiscoverHeaderBinding
import im.mixbox.magnet.ui.app.ToolbarInfoProvider
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.discovery.RecommendTopicListActivity
import im.mixbox.magnet.ui.main.discovery.RecommendTopicViewBinder
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import retrofit.client.Response

/**
 * DISCOVER tab of the main screen: the first hot communities and the first recommended pages, each
 * under a header leading to its full list. Loaded when the tab is first shown; pull to refresh.
 */
class DiscoverFragment : BaseFragment(), ToolbarInfoProvider {

    private var binding: FragmentRecommendBinding? = null
    private val adapter = MultiTypeAdapter()
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRecommendBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRecommendBinding.bind(view)
        this.binding = binding
        adapter.register(HeaderItemModel::class.java, HeaderViewBinder())
        adapter.register(DiscoverHotCommunityItemModel::class.java, DiscoverHotCommunityViewBinder())
        adapter.register(OpenAreaV4Response.Page::class.java, RecommendTopicViewBinder())
        binding.recyclerview.setAdapter(adapter)
        binding.recyclerview.setLoadMoreEnabled(false)
        binding.recyclerview.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                loadData()
            }

            override fun onLoadMore() {
            }
        })
    }

    override fun onPageFirstStart() {
        super.onPageFirstStart()
        binding?.load?.loading()
        loadData()
    }

    /**
     * The hot communities, then the recommended pages; the list is replaced once both arrived.
     */
    private fun loadData() {
        request?.dispose()
        request = API.communityService.getCommunityList("global", COUNT, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ communities -> loadPages(communities) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        onFailure(apiError.errorMessage)
                    }
                })
    }

    private fun loadPages(communities: List<SimpleCommunityInfo>) {
        ApiHelper.getUserService().getDiscoverPages(COUNT, 1, object : ApiV3Callback<List<OpenAreaV4Response.Page>>() {
            override fun onSuccess(pages: List<OpenAreaV4Response.Page>?, response: Response) {
                showList(communities, pages ?: emptyList())
            }

            override fun onFailure(apiError: ApiError) {
                this@DiscoverFragment.onFailure(apiError.errorMessage)
            }
        })
    }

    private fun showList(communities: List<SimpleCommunityInfo>, pages: List<OpenAreaV4Response.Page>) {
        val binding = binding ?: return
        binding.load.close()
        binding.recyclerview.setRefreshing(false)
        val items = mutableListOf<Any>()
        if (communities.isNotEmpty()) {
            items.add(HeaderItemModel(ResourceHelper.getString(R.string.open_area_hot_community)) { HotCommunityListActivity.start(it) })
            communities.mapTo(items) { DiscoverHotCommunityItemModel(it) }
        }
        if (pages.isNotEmpty()) {
            items.add(HeaderItemModel(ResourceHelper.getString(R.string.open_area_recommend)) { RecommendTopicListActivity.start(it) })
            items.addAll(pages)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
        if (items.isEmpty()) {
            binding.load.noData()
        }
    }

    /**
     * With nothing shown yet the page offers a retry, else a toast keeps the old list.
     */
    private fun onFailure(message: String?) {
        val binding = binding ?: return
        binding.recyclerview.setRefreshing(false)
        if (adapter.items.isEmpty()) {
            binding.load.error {
                binding.load.loading()
                loadData()
            }
        } else {
            ToastUtils.shortT(message)
        }
    }

    override fun getTitle(): String = ResourceHelper.getString(R.string.main_tab_discover)

    override fun onDestroyView() {
        request?.dispose()
        binding = null
        super.onDestroyView()
    }

    private class HeaderItemModel(val title: String, val seeAll: (Context) -> Unit)

    private class HeaderViewBinder : ItemViewBinder<HeaderItemModel, HeaderViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemDiscoverHeaderBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: HeaderItemModel) {
            holder.binding.discoverHeader.text = item.title
            holder.binding.checkMoreBtn.setOnClickListener { item.seeAll(it.context) }
        }

        class ViewHolder(val binding: ItemDiscoverHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val COUNT = 5

        @JvmStatic
        fun newInstance(): DiscoverFragment = DiscoverFragment()
    }
}
