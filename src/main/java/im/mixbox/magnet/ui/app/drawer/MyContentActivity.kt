/*
 * Shows a "my content" menu whose rows (groups, courses, lectures, events, camps, book clubs) each
 * open the user's own list after LoginManager.checkLogin passes. An invitation text opens a redeem
 * page through LinkHelper with no login check. initViews inflates the layout and binds the clicks.
 * loadData then fetches MyInfo when logged in and passes it to updateView, which fills each row's
 * description with its count.
 */
package im.mixbox.magnet.ui.app.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.MyInfo
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.ui.community.camps.CampsFragment
import im.mixbox.magnet.ui.community.camps.CommunityCampsActivity
import im.mixbox.magnet.ui.course.CourseListActivity
import im.mixbox.magnet.ui.event.EventListActivity
import im.mixbox.magnet.ui.group.MyGroupActivity
import im.mixbox.magnet.ui.lecture.LectureListActivity
import im.mixbox.magnet.view.ProfileItemView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyContentActivity : BaseActivity() {

    companion object {
        /**
         * Launches with a bare intent; nothing is passed in, and the counts come only from
         * getMyInfo.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyContentActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * setContentView must come first so the findViewById calls below can resolve their rows.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_my_content)

        findViewById<ProfileItemView>(R.id.group).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                MyGroupActivity.startByApp(this)
            }
        }

        findViewById<ProfileItemView>(R.id.course).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                CourseListActivity.startByMy(this)

            }
        }
        findViewById<ProfileItemView>(R.id.lecture).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                // The lecture row builds its intent with getAppMyStartIntent and starts it here,
                // unlike the other rows, which call a start helper.
                startActivity(LectureListActivity.getAppMyStartIntent())

            }
        }

        findViewById<ProfileItemView>(R.id.event).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                EventListActivity.startByAppMy(this)
            }
        }

        findViewById<ProfileItemView>(R.id.camp).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                // The camp and book club rows open the same activity with null as the second
                // argument; only the PageType differs, MY_CAMPS here and MY_BOOK_CLUB below.
                CommunityCampsActivity.start(this, null, CampsFragment.PageType.MY_CAMPS)
            }
        }
        findViewById<ProfileItemView>(R.id.bookClub).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                CommunityCampsActivity.start(this, null, CampsFragment.PageType.MY_BOOK_CLUB)
            }
        }

        // The invitation entry is a TextView, not a ProfileItemView, and unlike the other rows it
        // does not check login before opening the link.
        findViewById<TextView>(R.id.invitation).setOnClickListener {
            LinkHelper.startLink(this, "${BuildHelper.getServiceScheme()}://m.${BuildHelper.getApiServerHost()}/invitation/redeem")
        }

    }

    override fun loadData() {
        // When the user is not logged in, nothing is requested and the rows keep their layout
        // text. The fetch runs on the io scheduler and delivers on the main thread so updateView
        // can touch views.
        if (!UserHelper.isLogin()) return
        API.userService.getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ myInfo ->
                    if (isFinishing) return@subscribe
                    // Results that arrive once the activity is finishing are dropped. Errors go to
                    // an empty consumer, so a failed load leaves the counts as they were.
                    updateView(myInfo)
                }, object : APIErrorConsumer() {
                    // Load errors are ignored silently.
                    override fun accept(apiError: APIError) {
                    }
                })

    }

    /**
     * Every row gets its raw count from MyInfo with no formatting. The invitation TextView is not
     * touched here.
     */
    fun updateView(myInfo: MyInfo) {
        findViewById<ProfileItemView>(R.id.group).setDesc(myInfo.chatrooms_count.toString())
        findViewById<ProfileItemView>(R.id.course).setDesc(myInfo.courses_count.toString())
        findViewById<ProfileItemView>(R.id.lecture).setDesc(myInfo.lectures_count.toString())
        findViewById<ProfileItemView>(R.id.event).setDesc(myInfo.events_count.toString())
        findViewById<ProfileItemView>(R.id.camp).setDesc(myInfo.camps_count.toString())
        findViewById<ProfileItemView>(R.id.bookClub).setDesc(myInfo.book_clubs_count.toString())
    }
}
