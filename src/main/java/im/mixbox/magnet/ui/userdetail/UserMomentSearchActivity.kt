/*
 * Hosts a search screen that lists one user's moments within one community, using a SearchFragment
 * built from the community id and user id passed in the launch intent. initViews inflates the
 * layout, wires the toolbar to the search field, puts the fragment in the container, and then
 * attaches a text watcher. Typing only clears results when the trimmed text is empty. Pressing the
 * editor search action loads the first page. The fragment and this activity share the search text
 * through getSearchKey.
 */
package im.mixbox.magnet.ui.userdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import im.mixbox.magnet.R
import im.mixbox.magnet.ui.SearchBaseActivity
import im.mixbox.magnet.ui.community.search.SearchFragment

import kotlinx.android.synthetic.main.activity_user_moment_search.*

class UserMomentSearchActivity : SearchBaseActivity(), SearchFragment.SearchKeyProvider {
    // The !! throws if the extra is missing; start() always sets it. Both ids are read lazily, on
    // the first access of searchFragment.
    private val communityId by lazy { intent.getStringExtra("im.mixbox.magnet.community_id")!! }
    private val userId by lazy { intent.getStringExtra("im.mixbox.magnet.user_id")!! }
    // Created once, so the fragment placed in the container is the same instance that the watcher
    // and the search action later call.
    private val searchFragment by lazy { SearchFragment.getUserMomentInstance(communityId, userId) }

    companion object {
        fun start(context: Context, communityId: String, userId: String) {
            val intent = Intent(context, UserMomentSearchActivity::class.java).apply {
                putExtra("im.mixbox.magnet.community_id", communityId)
                putExtra("im.mixbox.magnet.user_id", userId)
            }
            context.startActivity(intent)
        }
    }

    private fun initFragment() {
        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction().replace(im.mixbox.magnet.im.R.id.container, searchFragment).commitAllowingStateLoss()
    }

    override fun getSearchKey(): String {
        // The text is trimmed, so input made only of spaces counts as an empty key.
        return search.text.toString().trim()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_user_moment_search)
        setupToolbar(toolbar, search)
        initFragment()
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The check uses the trimmed key rather than s, so typing "   " also clears the
                // shown results.
                if (TextUtils.isEmpty(getSearchKey())) {
                    searchFragment.clearSearchResult()
                }
            }
        })
    }

    override fun onEditorSearchActionClick(searchKey: String) {
        // An empty key is ignored, and getFirstPageData takes no argument.
        if (!TextUtils.isEmpty(searchKey)) {
            searchFragment.getFirstPageData()
        }
    }
}
