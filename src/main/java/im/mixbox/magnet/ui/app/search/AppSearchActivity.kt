/*
 * Runs an in-app search across three pages, which are course, lecture and community, shown in a
 * pager and switched by a single-select tag row above it. The fragments read the trimmed query
 * text through getSearchKey, since this activity implements SearchKeyProvider. Clearing the text
 * clears the results on every page. Picking a tag switches the page and reruns the search there.
 * initViews depends on pagerAdapter having been created in initVariables, because reading the
 * lateinit field before that throws.
 */
package im.mixbox.magnet.ui.app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.zhy.view.flowlayout.TagFlowLayout
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.SearchBaseActivity
import im.mixbox.magnet.ui.community.search.SearchFragment
import im.mixbox.magnet.ui.community.search.SearchTypeTagAdapter
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.NonSlipViewPager
import kotlin.jvm.JvmStatic

class AppSearchActivity : SearchBaseActivity(), SearchFragment.SearchKeyProvider {
    private lateinit var pagerAdapter: AppSearchFragmentPageAdapter
    private lateinit var searchTypeTagAdapter: SearchTypeTagAdapter

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The Intent is built from the application context, but it is launched through the
            // caller's context.
            context.startActivity(
                    Intent(MagnetApplicationContext.context, AppSearchActivity::class.java)
            )
        }
    }

    /**
     * The text is trimmed, so a query made only of spaces counts as empty in every emptiness
     * check.
     */
    override fun getSearchKey(): String {
        return findViewById<EditText>(R.id.search).text.toString().trim()
    }

    override fun initVariables() {
        pagerAdapter = AppSearchFragmentPageAdapter(supportFragmentManager)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_app_search)
        setupToolbar(findViewById(R.id.toolbar), findViewById(R.id.search))
        setupViewPager(savedInstanceState)
        findViewById<EditText>(R.id.search)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This checks the trimmed searchKey rather than s, so it clears results
                        // even when spaces remain in the box.
                        if (TextUtils.isEmpty(searchKey)) {
                            val count = pagerAdapter.count
                            for (i in 0 until (count)) {
                                val fragment = pagerAdapter.getItem(i)
                                fragment.clearSearchResult()
                            }
                        }
                    }
                })
    }

    override fun needSetupRealm(): Boolean {
        return true
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        // Saved adapter state is restored before the page types are set and before the adapter is
        // attached to the pager.
        pagerAdapter.restoreInstanceState(savedInstanceState)
        // This order must match the tag labels below, because a tag's position is used directly as
        // the pager index.
        val types = ArrayList<SearchFragment.SearchType>()

        types.add(SearchFragment.SearchType.COURSE)

        types.add(SearchFragment.SearchType.LECTURE)

        types.add(SearchFragment.SearchType.COMMUNITY)


        searchTypeTagAdapter = SearchTypeTagAdapter(listOf(getString(R.string.course), getString(R.string.lecture), getString(R.string.community)))
        findViewById<TagFlowLayout>(R.id.flow).setAdapter(searchTypeTagAdapter)
        findViewById<TagFlowLayout>(R.id.flow).setMaxSelectCount(1)
        // Preselecting tag 0 keeps the tag row in step with page 0, which is selected at the end
        // of this method.
        searchTypeTagAdapter.setSelectedList(0)
        findViewById<TagFlowLayout>(R.id.flow).setOnTagClickListener { view, position, parent ->
            findViewById<NonSlipViewPager>(R.id.pager).setCurrentItem(position, false)
            // Switching tabs reruns the current query on the newly shown page, and it does nothing
            // if the query is empty.
            onEditorSearchActionClick(searchKey)
            false
        }


        pagerAdapter.setData(types)



        // With the limit equal to the page count (three), every page stays alive, so each page
        // keeps its results when the user switches tabs.
        findViewById<NonSlipViewPager>(R.id.pager).offscreenPageLimit = pagerAdapter.count
        findViewById<NonSlipViewPager>(R.id.pager).setAdapter(pagerAdapter)
        findViewById<NonSlipViewPager>(R.id.pager).setCurrentItem(0)
    }

    /**
     * Only the visible page loads its first page of data, and an empty query triggers nothing.
     */
    override fun onEditorSearchActionClick(searchKey: String) {
        if (!TextUtils.isEmpty(searchKey)) {
            pagerAdapter.getItem(findViewById<NonSlipViewPager>(R.id.pager).currentItem)
                    .getFirstPageData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pagerAdapter.saveInstanceState(outState)
    }


}
