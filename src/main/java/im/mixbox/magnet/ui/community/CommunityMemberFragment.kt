package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityMemberBinding
import im.mixbox.magnet.databinding.ItemCommunityMemberHeaderBinding
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.community.member.CommunityMemberHeaderModel
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * MEMBER tab of a community (or the page of CommunityMemberActivity): the user in this community,
 * role, membership until when, renewal and growth report. In the tab (showBar) the community's bar
 * is on top.
 */
class CommunityMemberFragment : BaseFragment(), Refreshable {

    private var binding: FragmentCommunityMemberBinding? = null
    private val adapter = MultiTypeAdapter()
    private lateinit var communityId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityMemberBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentCommunityMemberBinding.bind(view)
        this.binding = binding
        binding.bar.visibility = if (requireArguments().getBoolean(EXTRA_SHOW_BAR)) View.VISIBLE else View.GONE
        binding.toolbarTitle.text = RealmCommunityHelper.findById(realm, communityId)?.name
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        binding.avatar.setOnClickListener { (activity as? DrawerLayoutOperation)?.open() }
        binding.qrCodeMenu.visibility = View.GONE
        adapter.register(CommunityMemberHeaderModel::class.java, HeaderViewBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { getData() }
    }

    override fun onPageFirstStart() {
        getData()
    }

    private fun getData() {
        API.userService.getUserDetail(communityId, UserHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showProfile(it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        showProfile(null)
                    }
                })
    }

    private fun showProfile(profile: UserCommunityDetailData?) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = false
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return
        adapter.items = listOf(CommunityMemberHeaderModel(community, profile))
        adapter.notifyDataSetChanged()
    }

    override fun refresh() {
        if (isStarted) {
            getData()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class HeaderViewBinder : ItemViewBinder<CommunityMemberHeaderModel, HeaderViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemCommunityMemberHeaderBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: CommunityMemberHeaderModel) {
            val binding = holder.binding
            UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
            binding.nickname.text = item.getNickname()
            binding.userIntId.text = ResourceHelper.getString(R.string.user_integer_id, UserHelper.getUserIntegerId())
            binding.communityRole.text = item.communityRole
            binding.genderMark.setImageResource(item.getGenderIcon())
            binding.identityMedalsView.setMedals(item.medals)
            binding.myVipTime.text = item.getVipTimeText()
            binding.renewalsBtn.visibility = if (item.isShowRenewalsBtn()) View.VISIBLE else View.GONE
            binding.renewalsBtn.isEnabled = item.isRenewalsEnable()
            binding.renewalsBtn.setOnClickListener { LinkHelper.startLink(it.context, item.getMembershipUrl()) }
            binding.myMember.setOnClickListener { LinkHelper.startLink(it.context, item.getMembershipUrl()) }
            binding.growthReportLayout.setOnClickListener { LinkHelper.startLink(it.context, item.getGrowthReportUrl()) }
        }

        class ViewHolder(val binding: ItemCommunityMemberHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_SHOW_BAR = "im.mixbox.magnet.show_bar"

        @JvmStatic
        @JvmOverloads
        fun newInstance(communityId: String, showBar: Boolean = false): CommunityMemberFragment {
            return CommunityMemberFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putBoolean(EXTRA_SHOW_BAR, showBar)
                }
            }
        }
    }
}
