/*
 * Creates every Retrofit service once from a single Retrofit instance and exposes them as
 * read-only properties. init() builds the base URL from the build's scheme and host, gives it to
 * RetrofitManager, then creates the services. Reading any service or calling getBaseUrl() before
 * init() throws UninitializedPropertyAccessException.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.net.RetrofitManager
import im.mixbox.magnet.data.net.UserService2

/**
 * The Retrofit 2 services of the app's API, on one shared client (OkHttpProvider) and Gson
 * (GsonManager). init() must run first, after OkHttpManager.init() and the Gson setup.
 */
object API {

    /**
     * Kept so getBaseUrl() returns the same string that Retrofit resolves relative paths against.
     */
    private lateinit var apiBaseUrl: String

    lateinit var groupService: GroupService
        private set
    lateinit var lectureService: LectureService
        private set
    lateinit var communityService: CommunityService2
        private set
    lateinit var userService: UserService2
        private set
    lateinit var homepageService: HomepageService
        private set
    lateinit var qiniuService: QiniuService
        private set
    lateinit var newLoginService: NewLoginService
        private set
    lateinit var verifyCodeService: VerifyCodeService
        private set
    lateinit var commonService: CommonService
        private set
    lateinit var searchService: SearchService
        private set
    lateinit var courseService: CourseService
        private set

    /**
     * The API lives under "/api/" of the API host, e.g. "https://<api host>/api/"; paths are
     * relative to it ("v4/...").
     */
    fun init() {
        // The trailing slash is needed. Retrofit resolves a relative path such as "v4/lectures"
        // against the base, and without the slash the last segment "api" would be replaced instead
        // of extended.
        apiBaseUrl = BuildHelper.getServiceScheme() + "://" + BuildHelper.getApiServerHost() + "/api/"
        // RetrofitManager has to be initialised before its retrofit property is read on the next
        // line.
        RetrofitManager.init(apiBaseUrl)
        val retrofit = RetrofitManager.retrofit
        groupService = retrofit.create(GroupService::class.java)
        lectureService = retrofit.create(LectureService::class.java)
        communityService = retrofit.create(CommunityService2::class.java)
        userService = retrofit.create(UserService2::class.java)
        homepageService = retrofit.create(HomepageService::class.java)
        qiniuService = retrofit.create(QiniuService::class.java)
        newLoginService = retrofit.create(NewLoginService::class.java)
        verifyCodeService = retrofit.create(VerifyCodeService::class.java)
        commonService = retrofit.create(CommonService::class.java)
        searchService = retrofit.create(SearchService::class.java)
        courseService = retrofit.create(CourseService::class.java)
    }

    fun getBaseUrl(): String = apiBaseUrl
}
