/*
 * Displays the current user's profile header and a set of entries (wallet, coupons, courses,
 * lectures, events, camps and more), some with counts loaded from the server. onViewCreated
 * registers with the Otto bus and draws the screen from data held by UserHelper, with no counts.
 * onPageStart fetches MyInfo on an IO thread, saves it through UserHelper, then redraws on the
 * main thread with counts filled in. A UserInfoUpdateEvent redraws only the header, and
 * loginRefresh redraws everything without counts. Bus registration in onViewCreated is paired with
 * unregistration in onDestroyView.
 */
package im.mixbox.magnet.ui.app.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.squareup.otto.Subscribe

import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.event.user.UserInfoUpdateEvent
import im.mixbox.magnet.data.model.MyInfo
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.ui.app.LoginRefreshListener
import im.mixbox.magnet.ui.community.camps.CampsFragment
import im.mixbox.magnet.ui.community.camps.CommunityCampsActivity
import im.mixbox.magnet.ui.course.CourseListActivity
import im.mixbox.magnet.ui.event.EventListActivity
import im.mixbox.magnet.ui.favorite.MyFavoritesActivity
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.group.MyGroupActivity
import im.mixbox.magnet.ui.lecture.LectureListActivity
import im.mixbox.magnet.ui.myincome.MyWalletActivity
import im.mixbox.magnet.ui.profile.ProfileActivity
import im.mixbox.magnet.ui.setting.SettingsActivity
import im.mixbox.magnet.util.GenderUtil
import im.mixbox.magnet.util.MoneyUtil
import im.mixbox.magnet.view.ProfileItemView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

@Deprecated("内容加到侧滑栏中了")
class UserCenterFragment : BaseFragment(), LoginRefreshListener {
    /**
     * Turns the stored gender into an icon through GenderUtil, checking male first. Any other
     * value returns 0, which is not a drawable id.
     */
    @DrawableRes
    private fun getGenderIcon(): Int {
        val genderStr: String? = GenderUtil.getStrGender(UserHelper.getUserGender())
        return when {
            GenderUtil.isMale(genderStr) -> R.drawable.discover_icon_male
            GenderUtil.isFemale(genderStr) -> R.drawable.discover_icon_female
            else -> 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only while the view exists, because the bus handler calls requireView(),
        // which throws when there is no view. onDestroyView undoes this registration.
        BusProvider.getInstance().register(this)

        // First draw has no MyInfo, so the header comes from UserHelper, the count fields keep
        // their layout values, and all click handlers are attached.
        updateView()

        view.findViewById<TextView>(R.id.setting).setOnClickListener {
            startActivity(SettingsActivity.getStartIntent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Does nothing when logged out. Errors go to an APIErrorConsumer whose accept is empty, so a
     * failed request leaves the counts as they were.
     */
    private fun getData() {
        if (!UserHelper.isLogin()) {
            return
        }
        API.userService
                .getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { info ->
                            if (!isAdded) return@subscribe

                            // Saved before the redraw because updateUserView reads name, ids and
                            // gender from UserHelper, not from the info object.
                            UserHelper.setUserInfo(info)

                            updateView(info)
                        },
                        object : APIErrorConsumer() {
                            override fun accept(apiError: APIError) {
                            }
                        }
                )
    }

    /**
     * Builds the header only from UserHelper. When logged in, it hides the login prompt, loads the
     * round avatar by user id and shows the gender mark. When logged out, it shows the prompt, a
     * default avatar and no gender mark.
     */
    private fun updateUserView() {
        requireView().findViewById<TextView>(R.id.nickname).text = UserHelper.getUserName()
        requireView().findViewById<TextView>(R.id.userIntId).text = ResourceHelper.getString(R.string.user_integer_id, UserHelper.getUserIntegerId())
        requireView().findViewById<TextView>(R.id.edit).setOnClickListener {
            ProfileActivity.start(requireContext())
        }
        if (UserHelper.isLogin()) {
            requireView().findViewById<TextView>(R.id.clickLogin).visibility = View.GONE
            UserAvatarHelper.displayCircleAvatar(requireView().findViewById<ImageView>(R.id.avatar), UserHelper.getUserId())
            requireView().findViewById<ImageView>(R.id.genderMark).setImageResource(getGenderIcon())
            requireView().findViewById<ImageView>(R.id.genderMark).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.clickLogin).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.avatar).setImageResource(R.drawable.ic_default_magnet_user)
            requireView().findViewById<ImageView>(R.id.genderMark).visibility = View.GONE
        }
        // Bound in both states, so the prompt works whenever it is visible.
        requireView().findViewById<TextView>(R.id.clickLogin).setOnClickListener {
            LoginManager.checkLogin(it.context)
        }
    }

    /**
     * With null info, only the header and the listeners are refreshed, and every count keeps its
     * last text. Listeners are rebound on every call, replacing earlier ones.
     */
    private fun updateView(info: MyInfo? = null) {
        updateUserView()

        if (info != null) {
            // The balance text is built by MoneyUtil from available_balance. The other entries
            // show their raw counts as strings.
            requireView().findViewById<ProfileItemView>(R.id.wallet).setDesc(MoneyUtil.convertAmountToString(info.available_balance))
            requireView().findViewById<ProfileItemView>(R.id.coupon).setDesc(info.available_coupons.toString())
            requireView().findViewById<ProfileItemView>(R.id.course).setDesc(info.courses_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.lecture).setDesc(info.lectures_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.event).setDesc(info.events_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.favorite).setDesc(info.favorites_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.camp).setDesc(info.camps_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.bookClub).setDesc(info.book_clubs_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.invitation).setDesc(info.invitations_count.toString())
            requireView().findViewById<ProfileItemView>(R.id.group).setDesc(info.chatrooms_count.toString())
        }
        // Every entry below follows one pattern: LoginManager.checkLogin must return true before
        // the target screen opens.
        requireView().findViewById<ProfileItemView>(R.id.wallet).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                MyWalletActivity.start(context)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.coupon).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                MyCouponActivity.start(context!!)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.buyHistory).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                MyPaymentOrderActivity.start(context!!)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.group).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                MyGroupActivity.startByApp(context!!)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.course).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                CourseListActivity.startByMy(context!!)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.lecture).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                startActivity(LectureListActivity.getAppMyStartIntent())
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.event).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                EventListActivity.startByAppMy(context)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.camp).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                // The camp and book-club entries open the same activity and differ only in the
                // PageType passed in.
                CommunityCampsActivity.start(it.context, null, CampsFragment.PageType.MY_CAMPS)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.bookClub).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                CommunityCampsActivity.start(it.context, null, CampsFragment.PageType.MY_BOOK_CLUB)
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.invitation).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                // The lambda captures this call's info. After a redraw without info, such as from
                // loginRefresh, tapping here does nothing until the next successful fetch rebinds
                // it. A null invitation_entrance_url is skipped in the same way.
                info?.invitation_entrance_url?.let { it1 -> LinkHelper.startLinkWithNoShare(context!!, it1) }
            }
        }
        requireView().findViewById<ProfileItemView>(R.id.favorite).setOnClickListener {
            if (LoginManager.checkLogin(it.context)) {
                startActivity(MyFavoritesActivity.getStartIntent())
            }
        }
    }

    /**
     * Otto delivers UserInfoUpdateEvent here while the fragment is registered. Only the header is
     * redrawn, and the counts stay unchanged.
     */
    @Subscribe
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        updateUserView()
    }

    /**
     * Each page start triggers a fresh fetch, so the counts are reloaded every time the page is
     * shown again.
     */
    override fun onPageStart() {
        super.onPageStart()
        getData()
    }

    /**
     * Called through LoginRefreshListener after a login change. It redraws from UserHelper only;
     * counts arrive with the next getData.
     */
    override fun loginRefresh() {
        updateView()
    }

    companion object {
        /**
         * Plain factory with no arguments, exposed as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }
}
