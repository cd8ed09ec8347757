/*
 * Supplies the pages of the question pager. typeList fixes their order: answered first, then
 * pending. getItem, getPageTitle and getTabView all map a position through that list, so each
 * page's fragment and tab title stay matched.
 */
package im.mixbox.magnet.ui.community

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.adapter.BaseFragmentPagerAdapter

import java.util.ArrayList

class MyQuestionPagerAdapter(fm: FragmentManager, val communityId: String) : BaseFragmentPagerAdapter(fm) {
    private val typeList = ArrayList<Type>()

    init {
        typeList.clear()
        typeList += Type.ANSWERED
        typeList += Type.PENDING
    }

    override fun getCount(): Int {
        return typeList.size
    }

    override fun getItem(position: Int): Fragment {
        val type = typeList[position]
        return when (type) {
            // Both fragments get the community id, null, and the user id from UserHelper.
            Type.ANSWERED -> AnswerFragment.newInstance(communityId, null, UserHelper.getUserId())
            Type.PENDING -> QuestionFragment.newInstance(communityId, null, UserHelper.getUserId())
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        val type = typeList[position]
        return when (type) {
            Type.ANSWERED -> "已解答"
            Type.PENDING -> "待解答"
        }
    }

    /**
     * Builds a new tab view on each call, titled with this position's page title.
     */
    fun getTabView(position: Int, context: Context): CommunityHomeTabView {
        val view = CommunityHomeTabView(context)
        view.setTitle(getPageTitle(position))
        return view
    }


    enum class Type {
        ANSWERED, PENDING
    }
}
