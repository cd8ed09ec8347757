/*
 * Shows one homework, fetched through the activity-scoped view model by the id carried in the
 * start intent. Observers on the view model fill the header, the tab views and the submission
 * counts once data arrives. The submit button first checks the linked lecture or course and the
 * per-user limit, then opens the submit screen with request code 15. A successful result is parsed
 * into a Moment, handed to every pager fragment, and the counts are refreshed; deletions reported
 * back through onDelete refresh them too.
 */
package im.mixbox.magnet.ui.homework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.CommunityContext
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.model.homework.Homework
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.share.ShareCircleMenu
import im.mixbox.magnet.data.model.share.ShareCollectMenu
import im.mixbox.magnet.data.model.share.ShareMomentMenu
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu
import im.mixbox.magnet.data.model.share.ShareSystemMenu
import im.mixbox.magnet.data.model.share.ShareWechatMenu
import im.mixbox.magnet.data.model.share.URLShareData
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper
import im.mixbox.magnet.ui.lecture.LectureDetailActivity
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.Share
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.MoreMenuDialog
import kotlinx.android.synthetic.main.activity_homework_detail.*
import com.binaryfork.spanny.Spanny
import kotlin.jvm.JvmStatic

class HomeworkDetailActivity : BaseActivity(),
        OnHomeworkDeleteListener {

    /**
     * The non-null assertion throws if the activity is launched without this extra, so start() is
     * the expected entry point.
     */
    private val homeworkId by lazy { intent.getStringExtra("im.mixbox.magnet.id")!! }
    private val pagerAdapter by lazy { HomeworkViewPagerAdapter(supportFragmentManager) }
    /**
     * Scoped to this activity, so loaded data and counts outlive configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(HomeworkDetailViewModel::class.java) }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The application context only names the target component; the caller's context
            // actually starts the activity.
            val intent = Intent(MagnetApplicationContext.context, HomeworkDetailActivity::class.java).apply {
                putExtra("im.mixbox.magnet.id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        viewModel.loadData(homeworkId)
    }

    private fun afterLoadData(homework: Homework) {
        // The community id is set only when the homework carries a community with a non-empty id.
        if (homework.community != null && !TextUtils.isEmpty(homework.community.id)) {
            setCommunityId(homework.community.id)
        }
        setupAppbar(homework)
        homeworkTitle.text = homework.title
        desc.text = homework.desc
        if (ListUtils.isEmpty(homework.pics)) {
            showImageView.visibility = View.GONE
        } else {
            showImageView.run {
                visibility = View.VISIBLE
                setImages(homework.pics)
            }
        }
        from.run {
            visibility = if (homework.belongs_to != null) View.VISIBLE else View.GONE
            // Clears any earlier handler so a reload without belongs_to leaves the label inert.
            setOnClickListener(null)
        }
        // 作业有可能是由课程或者讲座的评论
        if (homework.belongs_to != null) {
            // Builds the label as the prefix string, a space, then the board name in the clickable
            // colour.
            val colorSpan = ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable))
            val sb = Spanny(getString(R.string.homework_from_course)).append(" ")
                    .append(homework.belongs_to.name, colorSpan)

            from.text = (sb)
            from.setOnClickListener {
                homeworkBelongsToClick(homework)
            }
        }

        submit.setOnClickListener {
            onSubmitClick(homework)
        }
    }

    private fun homeworkBelongsToClick(homework: Homework) {
        // Precondition: belongs_to is non-null. Both callers guarantee this, because the label
        // listener is set only when it exists and the join dialog appears only when
        // allowSubmitByBoardable found it. A course without show_url does nothing, and so does an
        // unknown type.
        when (Homework.BelongsToType.fromValue(homework.belongs_to.type)) {
            Homework.BelongsToType.LECTURE -> {
                startActivity(LectureDetailActivity.getStartIntentById(homework.belongs_to.id))
            }
            Homework.BelongsToType.COURSE -> {
                if (TextUtils.isEmpty(homework.belongs_to.show_url)) {
                    return
                }
                LinkHelper.startLink(this, homework.belongs_to.show_url)
            }
            else -> {

            }
        }
    }

    private fun onSubmitClick(homework: Homework) {
        // Before count data has loaded, the count is 0, so the limit check passes unless the limit
        // itself is 0 or less.
        val myHomeworkCount = viewModel.countData.value?.myHomeworkCount ?: 0
        val helper = HomeworkSubmitLimitHelper(homework, myHomeworkCount)
        // 需要加入课程或者讲座的时候，判断是否加入了，否则提示加入
        if (!helper.allowSubmitByBoardable()) {
            // The positive button opens the lecture or course so the user can join before
            // submitting.
            MaterialDialog.Builder(this)
                    .title(R.string.tips)
                    .content(helper.getJoinBoardContentPrompt())
                    .negativeText(R.string.cancel)
                    .positiveText(helper.getJoinBoardButtonPrompt())
                    .onPositive { _, _ -> homeworkBelongsToClick(homework) }
                    .show()
            return
        }

        // 超过提交次数限制的时候弹出提示
        if (helper.notAllowSubmitByCount()) {
            MaterialDialog.Builder(this)
                    .content(getString(R.string.homework_submit_count_limit_prompt, helper.getSubmitLimitCount()))
                    .positiveText(R.string.get_it)
                    .show()
            return
        }

        // Request code 15 is matched in onActivityResult to receive the created moment.
        startActivityForResult(SubmitHomeworkActivity.getStartIntent(homeworkId, homework.template), 15)
    }


    private fun setupAppbar(homework: Homework) {
        appbar.showRightView(true)
        appbar.setTitle(homework.title)
        appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                showMoreDialog(homework)
            }
        })
    }

    private fun setupViewModel() {
        // Null emissions are ignored. The tabs already exist because setupViewPager ran first, so
        // each one can swap in its custom view once the adapter has the homework.
        viewModel.homework.observe(this, Observer { homework ->
            if (homework == null) {
                return@Observer
            }
            // 数据加载完再显示布局
            afterLoadData(homework)
            pagerAdapter.setData(homework)
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.customView = pagerAdapter.getTabView(this, i)
            }
        })
        // A null load type is shown as an error with a retry, the same as ERROR.
        viewModel.loadType.observe(this, Observer { loadType ->
            if (loadType == null) {
                load.error { loadData() }
                return@Observer
            }
            when (loadType) {
                HomeworkDetailViewModel.LoadType.LOADING -> load.loading()
                HomeworkDetailViewModel.LoadType.SUCCESS -> load.close()
                HomeworkDetailViewModel.LoadType.ERROR -> load.error { loadData() }
                else -> {
                }
            }
        })
        // Tab 0 shows the user's own count and tab 1 the total. If counts arrive before the
        // homework observer has set custom views, customView is null and the tab update is
        // skipped.
        viewModel.countData.observe(this, androidx.lifecycle.Observer { homeworkCountData ->
            if (homeworkCountData == null) {
                return@Observer
            }
            submitPrompt.text = getString(R.string.homework_submit_count_prompt,
                    homeworkCountData.submitUserCount, homeworkCountData.allHomeworkCount)
            if (homeworkCountData.myHomeworkCount > 0) {
                submitStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homework_submitted, 0, 0, 0)
                submitStatus.setText(R.string.homework_status_submitted)
            } else {
                submitStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homework_not_submitted, 0, 0, 0)
                submitStatus.setText(R.string.homework_status_not_submitted)
            }
            if (tabLayout.tabCount > 1) {
                // Assumes the custom view is the HomeworkDetailTabView supplied by the adapter.
                tabLayout.getTabAt(0)?.customView?.let {
                    (it as HomeworkDetailTabView).setCount(homeworkCountData.myHomeworkCount)
                }
                tabLayout.getTabAt(1)?.customView?.let {
                    (it as HomeworkDetailTabView).setCount(homeworkCountData.allHomeworkCount)
                }
            }
        })
    }

    private fun setupViewPager(bundle: Bundle?) {
        // Restores fragment state before the adapter is attached, so restored pages are reused.
        pagerAdapter.restoreInstanceState(bundle)
        // Keeps every page alive, not only the neighbours of the visible one.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun showMoreDialog(homework: Homework) {
        // Moment sharing needs the current community's moment plugin, friend sharing needs a
        // current community, and favourites need a logged-in user. WeChat friend, WeChat moments
        // and system share are always offered.
        val builder = MoreMenuDialog.Builder(mContext)
        val data = URLShareData(homework.share_url, homework.title, homework.cover_url)
        if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
            builder.addShareItem(ShareMomentMenu(View.OnClickListener {
                CreateMomentActivity.startWithLink(mContext, homework.share_url)
            }))
        }
        builder.addShareItem(ShareWechatMenu(View.OnClickListener {
            Share.builder(mContext)
                    .linkData(data)
                    .enablePoint(true)
                    .toWeChatFriend()
        })).addShareItem(ShareCircleMenu(View.OnClickListener {
            Share.builder(mContext)
                    .linkData(data)
                    .enablePoint(true)
                    .toWeChatMoments()
        }))
        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(ShareMyFriendMenu(View.OnClickListener {
                Share.builder(mContext)
                        .linkData(data)
                        .toMagnetFriend()
            }))
        }
        if (UserHelper.isLogin()) {
            builder.addShareItem(ShareCollectMenu(View.OnClickListener {
                CreateFavoriteHelper.createLink(mContext, null, data)
            }))
        }
        builder.addShareItem(ShareSystemMenu(View.OnClickListener {
            Share.builder(mContext)
                    .linkData(data)
                    .toNative()
        }))
        builder.show()
    }

    override fun initViews(bundle: Bundle?) {
        // The layout must be set before any view is touched, and the pager before the observers,
        // so tabs exist when data is delivered.
        setContentView(R.layout.activity_homework_detail)
        setupViewPager(bundle)
        setupViewModel()
        showImageView.registerDefaultClickListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            15 -> {
                // Every fragment in the adapter is cast to OnHomeworkAdd, so each page must
                // implement it. The view then jumps to the first tab and the counts are increased.
                val moment = JsonUtils.getGson().fromJson(data?.getStringExtra("im.mixbox.magnet.moment"), Moment::class.java)
                pagerAdapter.fragments.forEach {
                    (it as OnHomeworkAdd).onAdd(moment)
                }
                viewPager.currentItem = 0
                viewModel.updateDataBySubmitHomework(true)
            }
            else -> {

            }
        }
    }

    override fun onDelete(momentId: String) {
        // The opposite of the submit path, so the view model lowers the counts after a deletion.
        viewModel.updateDataBySubmitHomework(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the adapter adds its state to the same bundle that setupViewPager
        // later restores from.
        pagerAdapter.saveInstanceState(outState)
    }

    /**
     * Combines the homework's board membership and submit limit with the user's current count to
     * decide whether submitting is allowed and which prompts to show.
     */
    class HomeworkSubmitLimitHelper(val homework: Homework, val myHomeworkCount: Int) {

        fun getHomeworkBelongsToType(): Homework.BelongsToType {
            // Dereferences belongs_to directly, so callers must ensure it is non-null, as the two
            // prompt methods check before calling.
            return Homework.BelongsToType.fromValue(homework.belongs_to.type)
        }

        fun getJoinBoardButtonPrompt(): String {
            if (homework.belongs_to == null) {
                throw IllegalArgumentException("not need join board")
            }
            // Covers all three enum values, so no else branch is needed.
            return when (getHomeworkBelongsToType()) {
                Homework.BelongsToType.LECTURE -> {
                    ResourceHelper.getString(R.string.homework_join_lecture_button_prompt)
                }
                Homework.BelongsToType.COURSE -> {
                    ResourceHelper.getString(R.string.homework_join_course_button_prompt)
                }
                Homework.BelongsToType.UNKONWN -> {
                    ResourceHelper.getString(R.string.get_it)
                }
            }
        }

        fun getJoinBoardContentPrompt(): String {
            if (homework.belongs_to == null) {
                throw IllegalArgumentException("not need join board")
            }
            return when (getHomeworkBelongsToType()) {
                Homework.BelongsToType.LECTURE -> {
                    ResourceHelper.getString(R.string.homework_join_lecture_prompt, homework.belongs_to.name)
                }
                Homework.BelongsToType.COURSE -> {
                    ResourceHelper.getString(R.string.homework_join_course_prompt, homework.belongs_to.name)
                }
                Homework.BelongsToType.UNKONWN -> {
                    ResourceHelper.getString(R.string.homework_board_type_unknown_prompt)
                }
            }
        }

        fun getSubmitLimitCount(): Int {
            return homework.submit_limit_per_user
        }

        // 根据类型判断是否已经加入了课程或者讲座
        fun allowSubmitByBoardable(): Boolean {
            // A homework with no board never blocks submission. Otherwise the server-reported
            // has_joined flag decides.
            return if (homework.belongs_to != null) {
                homework.belongs_to.has_joined
            } else {
                true
            }
        }

        // 根据次数判断是否可以提交
        fun notAllowSubmitByCount(): Boolean {
            // With a limit of 2, a user who has already submitted 2 gets true and is blocked,
            // while 1 submission gives false.
            return myHomeworkCount >= homework.submit_limit_per_user
        }

    }

}
