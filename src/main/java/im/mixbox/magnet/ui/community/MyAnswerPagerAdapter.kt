/*
 * Supplies the two pages of MyAnswerActivity in a fixed order: pending questions first, then
 * answered ones. Each page is a fragment built for the community id and the current user id. The
 * same order drives the tab titles and the custom tab views.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter
import im.mixbox.magnet.ui.fragment.BaseFragment

class MyAnswerPagerAdapter(
        fm: FragmentManager,
        val communityId: String
) : BaseFragmentPagerAdapter(fm) {

    /**
     * The list order defines the positions, so PENDING at index 0 is the tab that receives the
     * activity's pending-count badge.
     */
    private val typeList = ArrayList<Type>()

    init {
        typeList.clear()
        typeList.add(Type.PENDING)
        typeList.add(Type.ANSWERED)
    }

    override fun getCount(): Int {
        return typeList.size
    }

    enum class Type {
        PENDING, ANSWERED
    }

    /**
     * UserHelper.getUserId() is read each time a fragment is created, not once when the adapter is
     * built.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: BaseFragment = when (typeList[position]) {
            Type.PENDING -> {
                QuestionFragment.newInstance(communityId, UserHelper.getUserId())
            }
            Type.ANSWERED -> {
                AnswerFragment.newInstance(communityId, UserHelper.getUserId())
            }
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (typeList[position]) {
            Type.PENDING -> "未回答"
            Type.ANSWERED -> "已回答"
        }
    }

    /**
     * Builds a fresh tab view whose title comes from getPageTitle for the same position.
     */
    fun getTabView(position: Int, context: Context): CommunityHomeTabView {
        val tab = CommunityHomeTabView(context)
        tab.setTitle(getPageTitle(position))
        return tab
    }

}
