/*
 * A pager adapter that makes one page per ContentTab. Fragments are built on first request and
 * kept in the inherited mFragments array. Each tab also gets a custom view that shows the page
 * title.
 */
package im.mixbox.magnet.ui.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import im.mixbox.magnet.R
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter

import kotlinx.android.synthetic.main.item_lecture_tab_view.view.*

class LectureTabViewPagerAdapter(
    val fm: FragmentManager,
    val tabList: List<ContentTab>,
    val lectureId: String
) : BaseFragmentPagerAdapter(fm) {
    override fun getCount(): Int = tabList.size

    override fun getItem(position: Int): Fragment {
        // A fragment is built when the cache is missing, too short for this position, or empty at
        // this slot. Otherwise the cached one is returned.
        if (mFragments == null || mFragments.size <= position || mFragments.getOrNull(position) == null) {
            if (mFragments == null) {
                // The cache is sized to the tab count on first use.
                mFragments = arrayOfNulls(count)
            }
            val tab = tabList[position]
            // Only MAIN_PAGE and CHAT tabs put a fragment in the slot. Both get the lectureId.
            when (tab.type) {
                Type.MAIN_PAGE ->
                    mFragments[position] = LectureMainPageFragment.newInstance(lectureId)
                Type.CHAT ->
                    mFragments[position] = LectureChatFragment.newInstance(lectureId)
                else -> Unit
            }
        }
        return mFragments[position]!!
    }

    override fun getPageTitle(position: Int): CharSequence = tabList[position].pageTitle

    fun getTabView(position: Int, context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.item_lecture_tab_view, null).apply {
            tab_title.text = getPageTitle(position)
        }
}
