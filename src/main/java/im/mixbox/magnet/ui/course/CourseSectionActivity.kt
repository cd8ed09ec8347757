/*
 * Shows a course section as a web page and, once the section details arrive from the API, sets the
 * top area up in one of two ways: a video header (an inflated CourseVideoView) or the regular app
 * bar with a share button. Play time is tracked through a PlayDurationViewModel registered with
 * PlayDurationManager, and onDestroy saves the video position under the lesson's resource URI and
 * unregisters it. Taps on links inside the page never navigate the WebView itself: they go to
 * Router or LinkHelper, and the activity may finish. The activity is registered on the event bus
 * in initViews and unregistered in onDestroy, so it can reload the page after a login.
 */
package im.mixbox.magnet.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.otto.Subscribe

import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.MediaNotificationHelper
import im.mixbox.magnet.common.learntime.PlayDurationManager
import im.mixbox.magnet.common.router.Router
import im.mixbox.magnet.data.CommunityContext
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler
import im.mixbox.magnet.data.event.LoginEvent
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu
import im.mixbox.magnet.data.model.share.ActionOpenBrowserMenu
import im.mixbox.magnet.data.model.share.ActionRefreshMenu
import im.mixbox.magnet.data.model.share.ShareCircleMenu
import im.mixbox.magnet.data.model.share.ShareCollectMenu
import im.mixbox.magnet.data.model.share.ShareMomentMenu
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu
import im.mixbox.magnet.data.model.share.ShareSystemMenu
import im.mixbox.magnet.data.model.share.ShareWechatMenu
import im.mixbox.magnet.data.model.share.URLShareData
import im.mixbox.magnet.data.net.CourseSection
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.player.MusicBaseActivity
import im.mixbox.magnet.player.PlayDurationViewModel
import im.mixbox.magnet.player.PlayStateInfo
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity
import im.mixbox.magnet.util.ClipboardUtils
import im.mixbox.magnet.util.IntentUtil
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.Share
import im.mixbox.magnet.util.StatusBarUtil
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.UriUtil
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.MoreMenuDialog
import im.mixbox.magnet.view.webview.MagnetWebViewClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_course_section.*

import timber.log.Timber

/**
 * Implements PlayStateInfo so the video course view model can ask this activity whether the video
 * is playing.
 */
class CourseSectionActivity : MusicBaseActivity(), PlayStateInfo {

    private val url: String by lazy {
        val url = intent.getStringExtra("im.mixbox.magnet.url")!!
        if (UriUtil.getSchemeOrNull(url) == null) {
            "http://$url"
        } else {
            url
        }
    }

    /**
     * Required extra written by getStarter under the same key. It is used both in the section
     * request and in isCourseHomeUrl.
     */
    private val courseId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.course_id")!!
    }

    private val sectionId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.section_id")!!
    }

    /**
     * Passed as the title in the share data. It may be null.
     */
    private var pageTitle: String? = null
    /**
     * Stays null until a video section arrives, which is why every use below goes through ?.
     */
    private var videoView: CourseVideoView? = null
    private var playDurationViewModel: PlayDurationViewModel? = null
    /**
     * Kept so onDestroy can cancel a request that is still running and stop its callbacks from
     * touching destroyed views.
     */
    private var sectionDisposable: Disposable? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // The layout must be set before setupWebView, because the synthetic webview reference
        // comes from it.
        setContentView(R.layout.activity_course_section)
        setupWebView()

        BusProvider.getInstance().register(this)
    }

    /**
     * The page load and the section request start together; the top bar is only configured when
     * the request succeeds.
     */
    override fun loadData() {
        super.loadData()
        webview.loadUrl(url)
        loadCourseSectionDetail()
    }

    private fun loadCourseSectionDetail() {
        // On error the loader is only closed and setupAppbar is never called, so the top bar keeps
        // whatever state the layout gives it.
        loadView.loading()

        sectionDisposable = API.courseService
                .getCourseSection(courseId, sectionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ section ->
                    loadView.close()
                    setupAppbar(section)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        loadView.close()
                    }
                })
    }

    private fun setupAppbar(section: CourseSection?) {
        // A null section fails the == true check and takes the non-video branch.
        if (section?.isVideo() == true) {
            StatusBarUtil.setColorBlack(this)
            appbar.visibility = View.GONE
            // A ViewStub can be inflated only once, so this guard keeps a repeated call from
            // inflating it a second time.
            if (videoView == null) {
                videoView = viewStub.inflate() as CourseVideoView
            }
            videoView?.setData(section)
            videoView?.setRightIconClickListener {
                showShareMenu()
            }
            // The lesson's resource URI becomes the key for duration tracking and for the play
            // position saved in onDestroy.
            setupVideoCourseViewModel(section.lesson?.resource_uri)
        } else {
            appbar.visibility = View.VISIBLE
            // onLeftClick keeps the listener's default behaviour
            appbar.setListener(object : AppBar.OnAppBarClickListener {
                override fun onRightClick(view: View?) {
                    showShareMenu()
                }
            })
            initStatusBar()
            setupCommonViewModel()
        }
    }

    private fun setupCommonViewModel() {
        // ViewModelProviders returns the same instance for this activity on later calls. The
        // isClose observer flushes all recorded durations.
        playDurationViewModel = ViewModelProviders.of(this).get(PlayDurationViewModel::class.java)
        playDurationViewModel?.isClose?.observe(this, Observer<Boolean> { _ ->
            PlayDurationManager.stopAndUploadAll()
        })
        PlayDurationManager.registerViewModel(playDurationViewModel!!)
    }

    private fun setupVideoCourseViewModel(resourceUri: String?) {
        // The video path starts PlayDurationManager before registering, and hands over this
        // activity as the play-state source so isPlaying can be queried.
        playDurationViewModel = ViewModelProviders.of(this).get(PlayDurationViewModel::class.java)
        playDurationViewModel?.resourceUri = resourceUri
        playDurationViewModel?.isVideoCourse = true
        playDurationViewModel?.playStateInfoCallback = this
        PlayDurationManager.start()
        PlayDurationManager.registerViewModel(playDurationViewModel!!)
    }

    private fun setupWebView() {
        webview.webViewClient = object : MagnetWebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Timber.e("onReceivedSslError,error:" + error)
                // Any SSL error cancels the load instead of going on with it.
                handler.cancel()
            }

            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Timber.d("shouldOverrideUrlLoading:api24")
                return if (Router.INSTANCE.open(view.context, request.url.toString())) {
                    finish()
                    true
                } else {
                    LinkHelper.startLink(mContext, request.url.toString())
                    if (isCourseHomeUrl(request.url.toString())) {
                        finish()
                    }
                    true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.d("shouldOverrideUrlLoading:api1")
                return if (Router.INSTANCE.open(view.context, url)) {
                    finish()
                    true
                } else {
                    LinkHelper.startLink(mContext, url)
                    if (isCourseHomeUrl(url)) {
                        finish()
                    }
                    true
                }
            }
        }
        webview.webChromeClient = SetupWebViewChromeClient(this, webview)
    }

    /**
     * Both the host and the exact encoded path must match. For courseId 42, a host in the list
     * with path /courses/42 matches, but /courses/42/ and /courses/42/sections do not.
     */
    private fun isCourseHomeUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return BuildHelper.getWebServerMobileDomainList().contains(uri.host) &&
                "/courses/$courseId" == uri.encodedPath
    }

    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        Timber.d("LoginEvent")
        // Reloads only when the WebView already has a URL. Before the first page is known, nothing
        // happens.
        if (!TextUtils.isEmpty(getCurrentPageUrl())) {
            webview.loadUrl(getCurrentPageUrl())
        }
    }

    private fun getCurrentPageUrl(): String {
        // Turns "no URL" into an empty string, which the share callbacks treat as "nothing to act
        // on".
        return webview.url ?: ""
    }

    fun showShareMenu() {
        // defaultData captures the URL at the moment the menu opens. Each callback checks the
        // current URL again when it is clicked.
        val defaultData = URLShareData(getCurrentPageUrl(), pageTitle)
        val builder = MoreMenuDialog.Builder(mContext)

        // Three items are conditional: Moment needs the community's moment plugin, My Friend needs
        // a current community, and Collect needs a logged-in user. The WeChat, system share and
        // action items are always added.
        if (RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
            builder.addShareItem(ShareMomentMenu {
                if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                    CreateMomentActivity.startWithLink(mContext, getCurrentPageUrl())
                }
            })
        }
        builder.addShareItem(ShareWechatMenu {
                    if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                        Share.builder(mContext)
                                .linkData(defaultData)
                                .toWeChatFriend()
                    }
                })
                .addShareItem(ShareCircleMenu {
                    if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                        Share.builder(mContext)
                                .linkData(defaultData)
                                .toWeChatMoments()
                    }
                })

        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(ShareMyFriendMenu {
                if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                    Share.builder(mContext)
                            .linkData(defaultData)
                            .toMagnetFriend()
                }
            })
        }
        if (UserHelper.isLogin()) {
            builder.addShareItem(ShareCollectMenu {
                if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                    CreateFavoriteHelper.createLink(mContext, CommunityContext.getCurrentCommunityId(), defaultData)
                }
            })
        }
        builder.addShareItem(ShareSystemMenu {
                    if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                        Share.builder(mContext)
                                .linkData(defaultData)
                                .toNative()
                    }
                })
                .addActionItem(ActionRefreshMenu { webview.reload() })
                .addActionItem(ActionOpenBrowserMenu {
                    if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                        // Both this item and Copy Link use the URL after Share.getShareUrl
                        // processes it, not the raw WebView URL.
                        IntentUtil.startViewUrl(mContext, Share.getShareUrl(getCurrentPageUrl()))
                    }
                })
                .addActionItem(ActionCopyLinkMenu {
                    if (!TextUtils.isEmpty(getCurrentPageUrl())) {
                        ClipboardUtils.setText(Share.getShareUrl(getCurrentPageUrl()))
                        ToastUtils.shortT(R.string.copy_success)
                    }
                })
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the WebView after the base class has handled it.
        webview.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // In landscape, Back rotates to portrait instead of leaving. A second Back in portrait
        // then goes through the normal path.
        if (isOrientationPortrait()) {
            super.onBackPressed()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun isOrientationPortrait() : Boolean {
        return this.getResources().configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Timber.d("onConfigurationChanged: orientation=%d", newConfig.orientation)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the status bar and lets the video fill the height by dropping the
            // aspect ratio.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            val params = videoView?.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.dimensionRatio = null
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            val params = videoView?.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                // A height of 0 with a 16:9 ratio makes ConstraintLayout work out the height from
                // the width. For example, a width of 1080 px gives about 607 px.
                params.height = 0
                params.dimensionRatio = "16:9"
            }
        }
        // Orientation is read from the resources after super has applied the new configuration.
        videoView?.onConfigurationChanged(isOrientationPortrait())
    }

    override fun onDestroy() {
        super.onDestroy()
        sectionDisposable?.dispose()

        BusProvider.getInstance().unregister(this)

        webview.destroy()

        // The position is read and saved before videoView.onDestroy runs. It is saved only when
        // both the video view and a resource URI exist.
        videoView?.let { videoView ->
            playDurationViewModel?.resourceUri?.let { resourceUri ->
                Timber.d("resourceUri:%s,save position:%d", resourceUri, videoView.position)
                RealmPlayHistoryHepler.createOrUpdate(resourceUri, videoView.position)
            }
        }
        videoView?.onDestroy()
        if (playDurationViewModel != null) {
            // The view model exists only after a successful section response, so a screen closed
            // earlier has nothing to unregister.
            PlayDurationManager.unregisterViewModel(playDurationViewModel!!)
        }

        // Removes the media notification when the screen goes away.
        MediaNotificationHelper.INSTANCE.cancel()
    }

    override fun isPlaying(): Boolean {
        // Reports false when no video view was ever inflated.
        return videoView?.isPlaying ?: false
    }

    companion object {
        @JvmStatic
        fun getStarter(courseId: String, sectionId: String, url: String): Intent {
            return Intent(MagnetApplicationContext.context, CourseSectionActivity::class.java)
                    .putExtra("im.mixbox.magnet.course_id", courseId)
                    .putExtra("im.mixbox.magnet.section_id", sectionId)
                    .putExtra("im.mixbox.magnet.url", url)
        }
    }
}
