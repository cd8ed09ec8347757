/*
 * Shows the current user's standing in one community above a paged list of its members, all in one
 * RecyclerView fed by a MultiTypeAdapter. getData starts two independent loads: the user's
 * community detail through API.userService, and page 1 of members through
 * CommunityMemberRepository. Each load stores its result in a field and calls showItems. showItems
 * rebuilds the whole item list from the community row in the local Realm, the stored profile and
 * the members loaded so far. Binders are registered by item class, so the order of items built in
 * showItems alone sets the layout. The binding is nulled in onDestroyView, so callbacks that
 * arrive late do nothing.
 */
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
import im.mixbox.magnet.data.model.Contact
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityMemberBinding
import im.mixbox.magnet.databinding.ItemCommunityMemberBottomBinding
import im.mixbox.magnet.databinding.ItemCommunityMemberHeaderBinding
import im.mixbox.magnet.databinding.ItemCommunityMemberSpaceBinding
import im.mixbox.magnet.databinding.ItemCommunityMemberTitleBinding
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.community.member.CommunityMemberHeaderModel
import im.mixbox.magnet.ui.community.member.CommunityMemberItemBinder
import im.mixbox.magnet.ui.community.member.CommunityMemberSpaceModel
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.message.NotificationCenterActivity
import im.mixbox.magnet.ui.qrcode.QRCodeActivity
import im.mixbox.magnet.ui.qrcode.UserQRCodeData
import im.mixbox.magnet.ui.selectmember.communitymember.CommunityMemberRepository
import im.mixbox.magnet.util.RoleUtils
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * MEMBER tab of a community (or the page of CommunityMemberActivity): the user in this community,
 * role, membership until when, renewal and growth report, then the community's members page by
 * page. In the tab (showBar) the community's bar is on top.
 */
class CommunityMemberFragment : BaseFragment(), Refreshable {

    /**
     * Set in onViewCreated and cleared in onDestroyView; every async path checks it for null so it
     * stops touching views once the view is gone.
     */
    private var binding: FragmentCommunityMemberBinding? = null
    private val adapter = MultiTypeAdapter()
    private lateinit var communityId: String
    private lateinit var memberRepository: CommunityMemberRepository
    /**
     * Result of the last profile request: null before it arrives or after it failed. The header is
     * built with whatever is here when showItems runs.
     */
    private var profile: UserCommunityDetailData? = null
    /**
     * Members of every page loaded so far, in load order; page 1 clears it and later pages append.
     */
    private val members = mutableListOf<Contact>()
    /**
     * Last page that loaded successfully; it only advances on success, so after a failed page the
     * next tap asks for the same page again.
     */
    private var memberPage = 1
    /**
     * True when the last page came back full, which adds the MoreMembers item; false at start, so
     * nothing is offered before page 1 arrives.
     */
    private var hasMoreMembers = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityMemberBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is required; newInstance always puts it, so a missing argument fails here at
        // once.
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentCommunityMemberBinding.bind(view)
        this.binding = binding
        // The community bar with its title, avatar, search, messages and QR code menu shows only
        // when newInstance was given showBar true.
        binding.bar.visibility = if (requireArguments().getBoolean(EXTRA_SHOW_BAR)) View.VISIBLE else View.GONE
        binding.toolbarTitle.text = RealmCommunityHelper.findById(realm, communityId)?.name
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        // Opens the drawer only when the host activity implements DrawerLayoutOperation; otherwise
        // the tap does nothing.
        binding.avatar.setOnClickListener { (activity as? DrawerLayoutOperation)?.open() }
        binding.search.setOnClickListener {
            CommunityInnerSearchActivity.start(requireContext(), communityId, null, CommunityInnerSearchActivity.InitType.USER)
        }
        binding.message.setOnClickListener {
            startActivity(NotificationCenterActivity.getCommunityStartIntent(communityId))
        }
        val community = RealmCommunityHelper.findById(realm, communityId)
        // The menu is visible only when the community row exists and has a non-empty userQRCode,
        // which is why its click handler can use community!!.
        binding.qrCodeMenu.visibility = if (community?.userQRCode?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.qrCodeMenu.setOnClickListener { QRCodeActivity.startMyQRCode(requireContext(), UserQRCodeData(community!!)) }
        memberRepository = CommunityMemberRepository(communityId, ArrayList(), ArrayList())
        // Each item class maps to one binder: a String item always renders as a title row and a
        // Contact as a member row.
        adapter.register(CommunityMemberHeaderModel::class.java, HeaderViewBinder())
        adapter.register(CommunityMemberSpaceModel::class.java, SpaceViewBinder())
        adapter.register(String::class.java, TitleViewBinder())
        adapter.register(Contact::class.java, CommunityMemberItemBinder(communityId))
        // The lambda reads memberPage when tapped, not when registered, so each tap asks for the
        // page after the last one that loaded.
        adapter.register(MoreMembers::class.java, BottomViewBinder { getMembers(memberPage + 1) })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Pull to refresh reloads both the profile and page 1; the spinner is stopped only in
        // showProfile, that is, when the profile request ends either way.
        binding.refreshLayout.setOnRefreshListener { getData() }
    }

    /**
     * The first load waits until the page first starts rather than running in onViewCreated.
     */
    override fun onPageFirstStart() {
        getData()
    }

    /**
     * The two requests run in parallel and may finish in either order. Because each success calls
     * showItems, the list first shows whatever has arrived and is completed when the second one
     * lands.
     */
    private fun getData() {
        getMembers(1)
        API.userService.getUserDetail(communityId, UserHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showProfile(it) }, object : APIErrorConsumer() {
                    // On error a toast appears and showProfile(null) still runs, so the spinner
                    // stops and the header is built without profile data.
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        showProfile(null)
                    }
                })
    }

    /**
     * page is 1 for a full reload, or memberPage + 1 from the bottom item. With 20 per page: page
     * 1 returns 20, so hasMoreMembers is true; a tap asks for page 2; if page 2 returns 7, members
     * holds 27 and the bottom item goes away.
     */
    private fun getMembers(page: Int) {
        memberRepository.getAllMember(page, MEMBER_PAGE_SIZE, object : CommunityMemberRepository.Callback {
            override fun onSuccess(contacts: List<Contact>) {
                // Clearing inside the success callback keeps the old list on screen while page 1
                // loads, and keeps it if the load fails.
                if (page == 1) members.clear()
                members.addAll(contacts)
                memberPage = page
                // A full page is taken to mean more may follow. When the member total is an exact
                // multiple of 20, one more tap loads an empty page and only then does the button
                // go away.
                hasMoreMembers = contacts.size >= MEMBER_PAGE_SIZE
                showItems()
            }

            // Failure changes no state: members, memberPage and the bottom item stay as they were.
            override fun onFailure(error: ApiError) {
                ToastUtils.shortT(error.errorMessage)
            }
        })
    }

    /**
     * Returns early if the view is gone. Otherwise it stops the spinner, keeps the profile for
     * later rebuilds and redraws.
     */
    private fun showProfile(profile: UserCommunityDetailData?) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = false
        this.profile = profile
        showItems()
    }

    /**
     * Builds header, spacer, member count title, every loaded member, and then the bottom item if
     * another page may exist. For example, 3 members with no more pages gives 6 items. Nothing is
     * redrawn if the community is missing from Realm.
     */
    private fun showItems() {
        if (binding == null) return
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return
        val items = mutableListOf<Any>(CommunityMemberHeaderModel(community, profile), CommunityMemberSpaceModel(),
                getString(R.string.community_member_number, community.memberCount))
        items.addAll(members)
        if (hasMoreMembers) items.add(MoreMembers)
        adapter.items = items
        // The whole list is replaced each time, so a full notifyDataSetChanged is used.
        adapter.notifyDataSetChanged()
    }

    override fun refresh() {
        // Ignored until the page has started, since onPageFirstStart does the first load.
        if (isStarted) {
            getData()
        }
    }

    override fun onDestroyView() {
        // The binding is nulled before super, so callbacks still in flight see that the view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * The avatar and integer id come from UserHelper for the current user; everything else comes
     * from the model built in showItems.
     */
    private class HeaderViewBinder : ItemViewBinder<CommunityMemberHeaderModel, HeaderViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(ItemCommunityMemberHeaderBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: CommunityMemberHeaderModel) {
            val binding = holder.binding
            UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
            binding.nickname.text = item.getNickname()
            binding.userIntId.text = ResourceHelper.getString(R.string.user_integer_id, UserHelper.getUserIntegerId())
            RoleUtils.setRole(binding.communityRole, item.communityRole, true)
            binding.genderMark.setImageResource(item.getGenderIcon())
            binding.identityMedalsView.setMedals(item.medals)
            binding.myVipTime.text = item.getVipTimeText()
            // Visibility and enabled state come from separate model checks, so the button can be
            // shown but disabled.
            binding.renewalsBtn.visibility = if (item.isShowRenewalsBtn()) View.VISIBLE else View.GONE
            binding.renewalsBtn.isEnabled = item.isRenewalsEnable()
            binding.renewalsBtn.setOnClickListener { LinkHelper.startLink(it.context, item.getMembershipUrl()) }
            // The membership row opens the same link as the renewal button.
            binding.myMember.setOnClickListener { LinkHelper.startLink(it.context, item.getMembershipUrl()) }
            binding.growthReportLayout.setOnClickListener { LinkHelper.startLink(it.context, item.getGrowthReportUrl()) }
        }

        class ViewHolder(val binding: ItemCommunityMemberHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * A single marker object; its presence as the last item is what shows the load-more row.
     */
    private object MoreMembers

    private class SpaceViewBinder : ItemViewBinder<CommunityMemberSpaceModel, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemCommunityMemberSpaceBinding.inflate(inflater, parent, false).root) {}

        /**
         * The spacer has no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: CommunityMemberSpaceModel) {}
    }

    private class TitleViewBinder : ItemViewBinder<String, TitleViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
                ViewHolder(ItemCommunityMemberTitleBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, item: String) {
            holder.binding.title.text = item
        }

        class ViewHolder(val binding: ItemCommunityMemberTitleBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Shown below a full page of members; a tap loads the next page.
     */
    private class BottomViewBinder(private val onClick: () -> Unit) : ItemViewBinder<MoreMembers, BottomViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
                ViewHolder(ItemCommunityMemberBottomBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, item: MoreMembers) {
            holder.binding.itemText.setText(R.string.more_member)
            // The listener is set again on every bind, so a recycled holder always calls this
            // binder's onClick.
            holder.itemView.setOnClickListener { onClick() }
        }

        class ViewHolder(val binding: ItemCommunityMemberBottomBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_SHOW_BAR = "im.mixbox.magnet.show_bar"
        /**
         * Size of one member page, and also the count a page must reach for another page to be
         * offered.
         */
        private const val MEMBER_PAGE_SIZE = 20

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
