/*
 * Shows the joined communities as a MultiTypeAdapter list with two kinds of row: a community row
 * that opens that community, and a single prompt row that switches the main screen to DISCOVER.
 * The data comes from the activity-scoped CommunityListViewModel, whose LiveData feeds showList,
 * and showList also tells the hosting Tabs about unread messages. setupData runs when the view is
 * created and again through loginRefresh after a login, and it attaches the observer at most once.
 */
package im.mixbox.magnet.ui.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentRightSideBinding
import im.mixbox.magnet.databinding.ItemCommunityNewBinding
import im.mixbox.magnet.databinding.ItemEmptyCommunityBinding
import im.mixbox.magnet.ui.app.community.CommunityListViewModel
import im.mixbox.magnet.ui.app.community.CommunityModel
import im.mixbox.magnet.ui.app.community.DiscoverMoreItemModel
import im.mixbox.magnet.ui.fragment.BaseFragment
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * HOME tab of the main screen: the communities the user joined (from Realm, refreshed from the
 * server when the tab is first shown); with none, or logged out, a row leading to DISCOVER. The tab
 * shows a dot while a community has unread messages.
 */
class AppHomepageFragment : BaseFragment(), ToolbarInfoProvider, LoginRefreshListener {

    /**
     * The adapter outlives the view; onViewCreated attaches it to each new RecyclerView.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * This stays null until setupData runs while logged in; once set, it stops setupData from
     * observing a second time.
     */
    private var viewModel: CommunityListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRightSideBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRightSideBinding.bind(view)
        adapter.register(CommunityModel::class.java, CommunityViewBinder())
        adapter.register(DiscoverMoreItemModel::class.java, DiscoverMoreViewBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        setupData()
    }

    /**
     * The list comes from the joined communities in the user's Realm, so it is watched only once
     * logged in.
     */
    private fun setupData() {
        // When logged out, the empty list becomes the single DISCOVER prompt row.
        if (!UserHelper.isLogin()) {
            showList(emptyList())
            return
        }
        if (viewModel != null) {
            return
        }
        // The ViewModel is scoped to the activity, so other fragments of the main screen get the
        // same instance and data.
        val model = ViewModelProvider(requireActivity()).get(CommunityListViewModel::class.java)
        viewModel = model
        model.communityModelList.observe(viewLifecycleOwner) { showList(it) }
        // When isStarted is false, loading is left to onPageFirstStart below.
        if (isStarted) {
            model.getData()
        }
    }

    override fun onPageFirstStart() {
        super.onPageFirstStart()
        // This does nothing while logged out, because viewModel is still null then.
        viewModel?.getData()
    }

    private fun showList(list: List<CommunityModel>) {
        // An empty list shows one DiscoverMoreItemModel row instead, so the list is never blank.
        adapter.items = if (list.isEmpty()) listOf(DiscoverMoreItemModel()) else list
        // After the redraw, the tab dot is switched on if any community has an unread count above
        // zero; an activity that is not Tabs is skipped.
        adapter.notifyDataSetChanged()
        (activity as? Tabs)?.updateTabBadge(this, list.any { it.unreadMessageCount > 0 })
    }

    override fun getTitle(): String = ResourceHelper.getString(R.string.main_tab_home)

    override fun loginRefresh() {
        // loginRefresh may arrive before the view exists, and in that case onViewCreated runs
        // setupData later.
        if (view != null) {
            setupData()
        }
    }

    private class CommunityViewBinder : ItemViewBinder<CommunityModel, CommunityViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemCommunityNewBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: CommunityModel) {
            ImageLoaderHelper.displayCommunityBarIcon(holder.binding.communityIcon, item.avatar)
            holder.binding.communityName.text = item.name
            // With no new moments the text is emptied, which also clears what a recycled row
            // showed.
            holder.binding.communityDesc.text = if (item.newMomentCount > 0)
                ResourceHelper.getString(R.string.community_new_moment_count, item.newMomentCount) else ""
            holder.itemView.setOnClickListener {
                AppMainActivity.startCommunity(it.context, item.id)
            }
        }

        class ViewHolder(val binding: ItemCommunityNewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private class DiscoverMoreViewBinder : ItemViewBinder<DiscoverMoreItemModel, DiscoverMoreViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemEmptyCommunityBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: DiscoverMoreItemModel) {
            holder.binding.emptyText.setText(R.string.no_joined_community_prompt)
            holder.binding.findMoreBtn.setText(R.string.find_more_community)
            // Only a context that is an OnChangeTabListener switches tabs; in any other context
            // the tap does nothing.
            holder.binding.findMoreBtn.setOnClickListener {
                (it.context as? OnChangeTabListener)?.onChange(AppMainActivity.Tag.DISCOVER)
            }
        }

        class ViewHolder(val binding: ItemEmptyCommunityBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppHomepageFragment = AppHomepageFragment()
    }
}
