/*
 * Shows one community by id to a visitor and offers a way to pay for membership in it. loadData
 * fetches the community detail, and only after that succeeds are the toolbar, drawer avatar and
 * member bar filled in and the member dialog allowed to appear. A two-page pager with home and
 * study tabs holds the content, and a shared view model drives the unread-message dot. Paying goes
 * buy, then PaymentFragment, then onSuccess, then joinCommunity, then updateAllGroupInfo, which
 * opens the community in AppMainActivity. The stored refer user id is cleared before the detail
 * request, set from the intent after it succeeds, and cleared again on destroy.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.CommunityManager
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.model.Passage
import im.mixbox.magnet.data.model.order.PayOrder
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.AppMainActivity
import im.mixbox.magnet.ui.app.CommunityBarViewModel
import im.mixbox.magnet.ui.app.drawer.DrawerLayoutOperation
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.payment.PayCallback
import im.mixbox.magnet.ui.payment.PaymentFragment
import im.mixbox.magnet.util.HttpUrlHelper
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MoneyUtil
import im.mixbox.magnet.util.PixelUtils
import im.mixbox.magnet.util.ToastUtils
import kotlinx.android.synthetic.main.activity_visitor_community.*
import com.binaryfork.spanny.Spanny
import retrofit.client.Response
import retrofit2.Call
import retrofit2.Response as RetrofitResponse

class VisitorCommunityActivity : BaseActivity(), PayCallback, OnShowMemberDialog, DrawerLayoutOperation {

    /**
     * Required: the !! throws if the launching intent has no id, so launch through start.
     */
    private val communityId by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    /**
     * May be null; it is passed to the detail request and the passage link as given.
     */
    private val channel by lazy { intent.getStringExtra("im.mixbox.magnet.channel") }
    /**
     * May be null; it is stored as the refer user id only after the detail load succeeds.
     */
    private val referId by lazy { intent.getStringExtra("im.mixbox.magnet.refer_id") }

    private lateinit var communityBarViewModel: CommunityBarViewModel
    /**
     * Stays null until the detail request succeeds; onShow checks it before showing the dialog.
     */
    private var community: Community? = null
    private lateinit var pagerAdapter: VisitorCommunityViewPagerAdapter

    companion object {
        /**
         * JvmOverloads lets Java callers leave out referId and channel, which then go into the
         * intent as null extras.
         */
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, communityId: String, referId: String? = null, channel: String? = null) {
            val fragment = Intent(context, VisitorCommunityActivity::class.java)
            fragment.putExtra("im.mixbox.magnet.community_id", communityId)
            fragment.putExtra("im.mixbox.magnet.refer_id", referId)
            fragment.putExtra("im.mixbox.magnet.channel", channel)
            context.startActivity(fragment)
        }
    }

    override fun initVariables() {
        super.initVariables()
        pagerAdapter = VisitorCommunityViewPagerAdapter(supportFragmentManager, communityId)
        // A custom factory is needed because CommunityBarViewModel takes the community id in its
        // constructor; the provider returns the same instance for this activity while it lives.
        communityBarViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommunityBarViewModel(communityId) as T
            }

        }).get(CommunityBarViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_visitor_community)
        setupViewPager(savedInstanceState)
        // A null value is treated like false, so the dot stays hidden.
        communityBarViewModel.hasUnreadMessage.observe(this) {
            messagePoint.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    override fun loadData() {
        getCommunityDetail()
    }

    /**
     * Runs only from a successful detail load, so every view it touches is already inflated by
     * initViews.
     */
    private fun afterLoadCommunityDetail(community: Community) {
        UserAvatarHelper.displayCircleAvatar(avatar, UserHelper.getUserId())
        toolbarTitle.text = community.name
        avatar.setOnClickListener {
            drawerLayout.openDrawer(Gravity.START)
        }
        updateMemberBar(community)
    }

    private fun buy(community: Community, passage: Passage) {
        // When the member limit is reached, a toast is shown and no payment sheet opens.
        if (community.checkMemberLimit()) {
            ToastUtils.shortT(R.string.community_member_limit_prompt)
            return
        }
        PaymentFragment.newInstance(PayOrder(
            ResourceHelper.getString(R.string.pay_join_community_tip, community.name),
            PayOrder.PayType.JOIN_COMMUNITY,
            passage))
            .show(supportFragmentManager, PaymentFragment::class.java.name)
    }

    /**
     * Called back by the payment sheet; the passage and order ids from the payment are passed
     * straight to the join request.
     */
    override fun onSuccess(orderId: String?, passageId: String?) {
        joinCommunity(passageId, orderId)
    }

    override fun onCancel() {

    }

    /**
     * After a join, this reloads every community before opening this one in the main screen.
     */
    fun updateAllGroupInfo() {
        showProgressDialog(R.string.please_wait)
        CommunityManager.updateAllCommunity(object : CommunityManager.CommunityUpdateCallback {
            override fun onSuccess(communities: MutableList<Community>) {
                dismissProgressDialog()
                // Stops here if the activity is closing, so a finished screen does not start
                // another one.
                if (isFinishing) {
                    return
                }
                AppMainActivity.startCommunity(mContext, communityId)
            }

            override fun onFailure() {
                ToastUtils.shortT(R.string.data_error)
                dismissProgressDialog()
            }
        })
    }

    override fun close() {
        drawerLayout.closeDrawers()
    }

    override fun open() {
        drawerLayout.openDrawer(Gravity.START)
    }

    private fun setTabUnselected() {
        home.isSelected = false
        study.isSelected = false
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        pagerAdapter.restoreInstanceState(savedInstanceState)
        // Setting the limit to the page count keeps every page alive, so the tab handlers can
        // refresh a page without recreating it.
        pager.offscreenPageLimit = pagerAdapter.count
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Only positions 0 and 1 select a tab; any other position leaves both tabs unselected.
            override fun onPageSelected(position: Int) {
                setTabUnselected()
                when (position) {
                    0 -> {
                        home.isSelected = true
                    }
                    1 -> {
                        study.isSelected = true
                    }
                }
            }
        })
        //进入虚拟社群就直接进入首页
        pager.currentItem = 0
        // A fresh pager is already on item 0, so the page listener may not fire here; the home tab
        // is marked selected directly instead.
        home.isSelected = true
        home.setOnClickListener {
            // Tapping the tab that is already selected refreshes its page, if that page is added
            // and Refreshable. Otherwise the tap switches pages without animation.
            if (home.isSelected) {
                pagerAdapter.getItem(0).let {
                    if (it!!.isAdded && it is Refreshable) {
                        it.refresh()
                    }
                }
            } else {
                pager.setCurrentItem(0, false)
            }
        }
        study.setOnClickListener {
            if (study.isSelected) {
                pagerAdapter.getItem(1).let {
                    if (it!!.isAdded && it is Refreshable) {
                        it.refresh()
                    }
                }
            } else {
                pager.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Nothing is shown while the community has not loaded.
     */
    override fun onShow() {
        community?.let {
            showMemberPromptDialog(it)
        }
    }

    private fun showMemberPromptDialog(community: Community) {
        // A community with no entry passages gets no dialog.
        if (ListUtils.isEmpty(community.entry_passages)) {
            return
        }
        val memberText = ArrayList<String>()
        if (community.entry_passages.size > 1) {
            // sortBy reorders the community's own list in place by fee, cheapest first. For fees
            // 990, 500, 1500, index 0 becomes the 500 passage, which is the same one the member
            // bar uses.
            community.entry_passages.sortBy { it.entry_fee_cents }
        }
        val passage = community.entry_passages[0]
        memberText.add(ResourceHelper.getString(R.string.member_prompt_dialog_buy_prompt, MoneyUtil.getShowContentWithSign(passage.entry_fee_cents), passage.expiration_desc))
        memberText.add(ResourceHelper.getString(R.string.see_all_interest))
        memberText.add(ResourceHelper.getString(R.string.cancel))
        MaterialDialog.Builder(this)
            .title(R.string.member_prompt_dialog_title)
            .items(memberText)
            .itemsCallback { dialog, view, which, text ->
                when (which) {
                    0 -> buy(community, passage)
                    1 -> startInterest(community)
                }
            }
            .itemsGravity(GravityEnum.CENTER).titleGravity(GravityEnum.CENTER).build().show()
    }


    /**
     * Opens the passages page with the current refer user id as "r" and the intent's channel added
     * as query parameters.
     */
    fun startInterest(community: Community) {
        startActivity(LinkHelper.getCommunityLinkIntent(with(HttpUrlHelper) {
            community.h5_passages_url.addQueryParameter(
                HttpUrlHelper.QueryParam("r", UserHelper.getReferUserId()),
                HttpUrlHelper.QueryParam("channel", channel))
        }, true))
    }

    private fun getCommunityDetail() {
        // The stored refer id is empty while the request is in flight and stays empty if it fails;
        // only success stores the id from the intent.
        UserHelper.setReferUserId("")
        API.communityService.getCommunityDetail(communityId, channel).enqueue(object : APICallback<Community>() {
            override fun success(call: Call<Community>, community: Community?, response: RetrofitResponse<Community>) {
                this@VisitorCommunityActivity.community = community
                // The !! throws if a successful response has no body.
                afterLoadCommunityDetail(community!!)
                UserHelper.setReferUserId(referId)
            }

            override fun failure(call: Call<Community>, error: APIError) {
                ToastUtils.shortT(error.errorMessage)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        UserHelper.setReferUserId("")
    }

    /**
     * Shows a progress dialog and dismisses it before updateAllGroupInfo shows its own. On
     * failure, the API error is displayed and the screen stays as it is.
     */
    private fun joinCommunity(passageId: String?, orderId: String?) {
        showProgressDialog(R.string.please_wait)
        ApiHelper.getCommunityService().joinCommunity(
            communityId,
            UserHelper.getUserToken(),
            null,
            passageId,
            orderId,
            object : ApiV3Callback<Community>() {
                override fun onSuccess(community: Community?, apiResponse: Response) {
                    dismissProgressDialog()
                    updateAllGroupInfo()
                }

                override fun onFailure(error: ApiError) {
                    dismissProgressDialog()
                    ApiHelper.displayApiError(error)
                }
            })
    }

    private fun updateMemberBar(community: Community) {
        // With no passages, the bar is hidden and the bottom margin of the view of the fragment in
        // R.id.controls is set to 0. The !! throws if no fragment sits in that container.
        if (ListUtils.isEmpty(community.entry_passages)) {
            memberBar.visibility = View.GONE
            this.supportFragmentManager.findFragmentById(R.id.controls)!!.view?.layoutParams?.run {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = PixelUtils.dp2px(0f)
            }
            return
        }
        memberBar.visibility = View.VISIBLE
        // Sorts in place by fee so index 0 is the cheapest passage, the same rule the member
        // dialog uses.
        if (community.entry_passages.size > 1) {
            community.entry_passages.sortBy { it.entry_fee_cents }
        }
        val passage = community.entry_passages[0]
        name.text = passage.name
        expirationDesc.text = "/" + passage.expiration_desc
        price.text = MoneyUtil.convertAmountToString(passage.entry_fee_cents)
        // The original price appears only when it is strictly above the fee. For example, a fee of
        // 500 against 990 shows it, while 990 against 990 hides it; INVISIBLE still keeps its
        // layout space.
        originalPrice.visibility = if (passage.entry_fee_cents >= passage.original_entry_fee_cents) View.INVISIBLE else View.VISIBLE
        // Wraps the formatted original price in a strikethrough span.
        Spanny()
            .append(MoneyUtil.getShowContentWithSign(passage.original_entry_fee_cents), StrikethroughSpan())
            .let {
                originalPrice.text = it
            }
        // Both buttons capture the cheapest passage chosen above, so they use the same passage the
        // bar displays.
        buy.setOnClickListener {
            buy(community, passage)
        }
        seeAllInterest.setOnClickListener {
            startInterest(community)
        }
    }
}
