/*
 * Works out which terms in a fetched list are newer than the user last accepted and builds the
 * dialog text from them. The first USER and first PRIVACY entries are picked once at construction.
 * Each text method then branches on userTermsIsUpdate and privacyTermsIsUpdate, which compare
 * publish times with TermsRepository's stored values. After updateTermsTimes, those checks turn
 * false for the same list.
 */
package im.mixbox.magnet.ui.app.terms

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Terms
import com.binaryfork.spanny.Spanny

class TermsPresenter(val tremsList: List<Terms>) {

    private val userTerms: Terms?
    private val privacyTerms: Terms?

    init {
        // Only the first entry of each category is used; later duplicates are ignored.
        val userTermsIndex = tremsList.indexOfFirst {
            it.categoryType == Terms.CategoryType.USER
        }
        userTerms = if (userTermsIndex < 0) {
            null
        } else {
            tremsList[userTermsIndex]
        }

        val privacyTermsIndex = tremsList.indexOfFirst {
            it.categoryType == Terms.CategoryType.PRIVACY
        }
        privacyTerms = if (privacyTermsIndex < 0) {
            null
        } else {
            tremsList[privacyTermsIndex]
        }
    }

    fun isShowTermsDialog() = userTermsIsUpdate() || privacyTermsIsUpdate()

    fun privacyTermsIsUpdate(): Boolean {
        // A missing entry or missing publish date counts as not updated. The comparison is strict:
        // published 1000 against stored 0 is true, but against stored 1000 it is false.
        return (privacyTerms?.published_at?.time ?: return false) >
                TermsRepository.getPrivacyUpdateTime()
    }

    fun userTermsIsUpdate(): Boolean {
        return (userTerms?.published_at?.time ?: return false) >
                TermsRepository.getUserUpdateTime()
    }

    fun getConfirmTitle(): String {
        // The else branch is taken whenever user terms are not updated, so it assumes the privacy
        // terms are the updated ones.
        val confirmTitle = if (userTermsIsUpdate() && privacyTermsIsUpdate()) {
            "${userTerms?.title}与${privacyTerms?.title}"
        } else if (userTermsIsUpdate()) {
            userTerms?.title.toString()
        } else {
            privacyTerms?.title.toString()
        }
        return confirmTitle
    }

    fun getConfirmContent(): CharSequence {
        // Builds, for example, 不同意 + the updated title(s) + the exit warning.
        val sb = Spanny("不同意")
        if (userTermsIsUpdate() && privacyTermsIsUpdate()) {
            sb.append("${userTerms?.title}与${privacyTerms?.title}")
        } else if (userTermsIsUpdate()) {
            sb.append(userTerms?.title)
        } else {
            sb.append(privacyTerms?.title)
        }
        sb.append("将无法使用我们的产品和服务，并会退出App")
        return sb
    }

    /**
     * Stores each existing publish date, even for a category that was not updated, so both checks
     * return false afterwards.
     */
    fun updateTermsTimes() {
        userTerms?.published_at?.let {
            TermsRepository.updateUserTime(it)
        }
        privacyTerms?.published_at?.let {
            TermsRepository.updatePrivacyTime(it)
        }
    }

    fun getShowTitle(): String {
        val showTitle = if (userTermsIsUpdate() && privacyTermsIsUpdate()) {
            "[更新]${userTerms?.title}与${privacyTerms?.title}"
        } else if (userTermsIsUpdate()) {
            "[更新]${userTerms?.title}"
        } else {
            "[更新]${privacyTerms?.title}"
        }
        return showTitle
    }

    fun getShowTips(): CharSequence {
        val sb = Spanny("您可以通过阅读完整版")

        // When both categories changed, both links appear in a row, each clickable to its own
        // show_url.
        if (userTermsIsUpdate()) {
            sb.append("《${userTerms?.title}》", ProtocolClickSpan(userTerms?.show_url))
        }

        if (privacyTermsIsUpdate()) {
            sb.append("《${privacyTerms?.title}》", ProtocolClickSpan(privacyTerms?.show_url))
        }

        sb.append("了解详尽的条款内容。")
        return sb
    }

    fun getShowContent(): String {
        //更新摘要 字段重点说明本次更新内容，具体内容用户可以点击链接进入链接内容
        if (userTermsIsUpdate()) {
            // If both categories changed, only the user summary is returned. A null summary gives
            // an empty string.
            return userTerms?.simple_desc ?: return ""
        } else {
            return privacyTerms?.simple_desc ?: return ""
        }
    }

    /**
     * Opens the terms page when tapped; a null url makes the tap do nothing.
     */
    class ProtocolClickSpan(val url: String?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (this.url != null) {
                LinkHelper.startLinkWithNoShare(widget.context, this.url)
            }
        }

        /**
         * Replaces ClickableSpan's default drawing without calling super, so the link uses the
         * primary text color and is not underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ResourceHelper.getColor(R.color.text_color_primary))
        }
    }
}
