/*
 * Runs a search inside one community: a row of single-select type tags sits above a pager with one
 * search page per type. Which types appear depends on the community's plugin flags and on whether
 * an article search URL was passed. initVariables loads the community and creates the pager
 * adapter, and initViews needs both to build the tags and pages. Clicking a tag switches the page
 * and reruns the search, emptying the box clears every page's results, and the search action loads
 * the first page of the current tab only.
 */
package im.mixbox.magnet.ui.community.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.ui.SearchBaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import kotlinx.android.synthetic.main.activity_community_inner_search.*

class CommunityInnerSearchActivity : SearchBaseActivity(), SearchFragment.SearchKeyProvider {

    // Tab to preselect on open, passed by start as a serializable extra.
    enum class InitType {
        MOMENT, USER, COURSE, GROUP, LECTURE, EVENT, ARTICLE
    }

    // The !! throws if the activity is launched without this extra; start always puts it.
    private val communityId: String by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    // When null or empty, the article tab is left out.
    private val botBrainArticleSearchUrl: String? by lazy { intent.getStringExtra("im.mixbox.magnet.bot_brain_article_search_url") }
    private val initType: InitType? by lazy {
        intent.getSerializableExtra("im.mixbox.magnet.type") as InitType?
    }

    // Maps initType to its label and returns that label's index in list. Returns 0 when initType
    // is null or its tab is absent, such as ARTICLE with no URL. Example: with only the moment and
    // group plugins, list is moment, user, group, so GROUP gives 2.
    private fun getInitItemPosition(list: ArrayList<String>): Int {
        if (initType == null){
            return 0
        }
        var resId = 0
        when (initType!!) {
            InitType.MOMENT -> {
                resId = R.string.search_type_moment
            }
            InitType.USER -> {
                resId = R.string.search_type_user
            }
            InitType.COURSE -> {
                resId = R.string.course
            }
            InitType.GROUP -> {
                resId = R.string.search_type_group
            }
            InitType.LECTURE -> {
                resId = R.string.search_type_lecture
            }
            InitType.EVENT -> {
                resId = R.string.search_type_event
            }
            InitType.ARTICLE -> {
                resId = R.string.search_type_article
            }
            else -> {}
        }

        // Matching is on displayed text, so if two labels were equal the first match would win.
        list.forEachIndexed { index, s ->
            if (getString(resId) == s) {
                return index
            }
        }

        return 0
    }

    private lateinit var realmCommunity: RealmCommunity
    private lateinit var pagerAdapter: CommunityInnerSearchFragmentPageAdapter
    private lateinit var searchTypeTagAdapter: SearchTypeTagAdapter

    // list holds labels and list1 holds types in the same order, so a tag's position, its page's
    // position and the index from getInitItemPosition all refer to the same type. The user tab is
    // always present.
    private fun setupViewPager(bundle: Bundle?) {
        pagerAdapter.restoreInstanceState(bundle)
        val list = ArrayList<String>()
        val list1 = ArrayList<InitType>()
        if (realmCommunity.isHasMomentPlugin) {
            list.add(getString(R.string.search_type_moment))
            list1.add(InitType.MOMENT)
        }
        list.add(getString(R.string.search_type_user))
        list1.add(InitType.USER)
        if (realmCommunity.isHasCoursePlugin) {
            list.add(getString(R.string.course))
            list1.add(InitType.COURSE)
        }
        if (realmCommunity.isHasGroupPlugin) {
            list.add(getString(R.string.search_type_group))
            list1.add(InitType.GROUP)
        }
        if (realmCommunity.isHasLecturePlugin) {
            list.add(getString(R.string.search_type_lecture))
            list1.add(InitType.LECTURE)
        }
        if (realmCommunity.isHasEventPlugin) {
            list.add(getString(R.string.search_type_event))
            list1.add(InitType.EVENT)
        }
        if (!botBrainArticleSearchUrl.isNullOrEmpty()){
            list.add(getString(R.string.search_type_article))
            list1.add(InitType.ARTICLE)
        }

        searchTypeTagAdapter = SearchTypeTagAdapter(list)
        flow.adapter = searchTypeTagAdapter
        // Only one tag can be selected at a time, matching the single visible page.
        flow.maxSelectCount = 1

        val item = getInitItemPosition(list)
        searchTypeTagAdapter.setSelectedList(item)

        flow.setOnTagClickListener { view, position, parent ->
            pager.setCurrentItem(position, false)
            // Reruns the current text on the newly shown page. An empty key does nothing.
            onEditorSearchActionClick(getSearchKey())
            false
        }

        pagerAdapter.setData(list1)
        // Keeps every page alive, so clearing and saved results reach all pages, not just nearby
        // ones.
        pager.offscreenPageLimit = pagerAdapter.count
        pager.adapter = pagerAdapter
        pager.currentItem = item
    }

    override fun getSearchKey(): String {
        return search.text.toString().trim()
    }

    override fun initVariables() {
        // The !! throws if the community is not in the local database.
        realmCommunity = RealmCommunityHelper.findById(realm, communityId)!!
        pagerAdapter = CommunityInnerSearchFragmentPageAdapter(supportFragmentManager, communityId, botBrainArticleSearchUrl)
    }

    override fun initViews(bundle: Bundle?) {
        setContentView(R.layout.activity_community_inner_search)
        setupToolbar(toolbar, search)
        setupViewPager(bundle)

        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The key is trimmed, so whitespace-only input also clears results on every page.
                if (TextUtils.isEmpty(getSearchKey())) {
                    pagerAdapter.apply {
                        for (i in 0 until this.count) {
                            getItem(i).clearSearchResult()
                        }
                    }
                }
            }
        })
    }

    override fun onEditorSearchActionClick(searchKey: String) {
        if (!TextUtils.isEmpty(searchKey)) {
            pagerAdapter.getItem(pager.currentItem).getFirstPageData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter's saved state is read back in setupViewPager before the adapter is attached.
        pagerAdapter.saveInstanceState(outState)
    }

    override fun needSetupRealm(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            communityId: String,
            searchBotBrainArticleUrl: String?,
            initType: InitType? = null
        ) {
            // The intent is built with the application context but started from the caller's
            // context.
            val intent = Intent(MagnetApplicationContext.context, CommunityInnerSearchActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            intent.putExtra("im.mixbox.magnet.bot_brain_article_search_url", searchBotBrainArticleUrl)
            intent.putExtra("im.mixbox.magnet.type", initType)
            context.startActivity(intent)
        }
    }
}
