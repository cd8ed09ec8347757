/*
 * Screen for searching moment tags. Pressing the keyboard search action sends the trimmed key to
 * the SearchTagPresenter, and emptying the field clears the results. The presenter is built with
 * this activity and the PageHelper that is also bound to the recycler view. setData, addData and
 * setRecyclerViewLoadMoreEnable are the public hooks for feeding results and paging state back
 * into the list. A toolbar delete action stays visible only while the trimmed text is non-empty.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.ThemeTag
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.DRecyclerView
import kotlinx.android.synthetic.main.activity_search_moment_tag.*
import me.drakeet.multitype.Items

class SearchMomentTagActivity : BaseActivity() {

    val adapter = BaseTypeAdapter()
    val pageHelper = PageHelper(15)

    /**
     * This is lateinit, so any listener firing before initVariables assigns it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchTagPresenter

    private fun getSearchKey(): String {
        // Trimmed, so "  cat " becomes "cat" and a whitespace-only entry counts as empty.
        return searchEditText.text.toString().trim()
    }

    private fun setupEditText() {
        searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The soft keyboard is hidden before the search starts, whatever the key is.
                CommonUtils.hideSoftInput(mContext, searchEditText)
                val searchKey = getSearchKey()
                if (searchKey.isEmpty()) {
                    presenter.clearSearchData()
                } else {
                    presenter.loadFirstSearch(searchKey)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This rebuilds the menu through onPrepareOptionsMenu, so the delete action's
                // visibility follows each edit.
                invalidateOptionsMenu()
                if (getSearchKey().isEmpty()) {
                    presenter.clearSearchData()
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Only the tag content reaches the presenter; the title is dropped.
        adapter.register(ThemeTagViewModel::class.java, ThemeTagViewBinder(object : ThemeTagViewBinder.OnTagClickListener {
            override fun onClick(tagContent: String, tagTitle: String) {
                presenter.onSelectTag(tagContent)
            }
        }))
        adapter.register(SearchTagModel::class.java, SearchTagViewBinder())
        pageHelper.setDRecyclerView(recyclerView)
        // Pull-to-refresh stays off, which is why onRefresh is empty. Load-more starts off until
        // setRecyclerViewLoadMoreEnable turns it on.
        recyclerView.setRefreshEnable(false)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAdapter(adapter)
        recyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {}
            override fun onLoadMore() {
                presenter.loadMoreSearch()
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_btn_back)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun addData(items: Items) {
        try {
            adapter.addData(items)
        } catch (e: Exception) {
        }
    }

    override fun initVariables() {
        super.initVariables()
        // The presenter shares pageHelper with the recycler view set up in setupRecyclerView.
        presenter = SearchTagPresenter(this, pageHelper)
    }

    override fun loadData() {
        presenter.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_moment_tag)
        setupToolbar()
        setupEditText()
        setupRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_search, menu)
        // The action starts hidden; onPrepareOptionsMenu sets its real visibility from the current
        // text.
        menu.findItem(R.id.action_delete).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Setting empty text fires afterTextChanged, which clears the search data and
            // refreshes the menu.
            searchEditText.setText("")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_delete).isVisible = searchEditText.text.toString().trim().isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    fun setData(items: Items) {
        try {
            adapter.setData(items)
        } catch (e: Exception) {
        }

    }

    fun setRecyclerViewLoadMoreEnable(enable: Boolean) {
        recyclerView.setLoadMoreEnabled(enable)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun getStartIntent(communityId: String, tagList: List<ThemeTag>?, startByInput: Boolean = false): Intent {
            return Intent(MagnetApplicationContext.context, SearchMomentTagActivity::class.java).apply {
                putExtra("im.mixbox.magnet.community_id", communityId)
                putExtra("im.mixbox.magnet.tags", JsonUtils.getGson().toJson(tagList))
                putExtra("im.mixbox.magnet.start_by_input", startByInput)
            }
        }
    }
}
