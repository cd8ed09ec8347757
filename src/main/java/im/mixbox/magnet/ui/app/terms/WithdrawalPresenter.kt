/*
 * Finds the first withdrawal-category term in a list and builds the title, summary and linked tip
 * for its update notice. It decides whether the notice is new by comparing the term's publish time
 * with a time kept in TermsRepository, and stores that time once handled.
 */
package im.mixbox.magnet.ui.app.terms

import im.mixbox.magnet.data.model.Terms
import com.binaryfork.spanny.Spanny

class WithdrawalPresenter(val tremsList: List<Terms>?) {

    // First withdrawal term in the list, or null when there is none
    private val withdrawalTerm = tremsList?.
        indexOfFirst { it.categoryType == Terms.CategoryType.WITHDRAWAL }?.
        takeIf { it >= 0 }?.
        let { tremsList?.get(it) }

    fun getShowContent() = withdrawalTerm?.simple_desc ?: ""

    fun getShowTitle() = "[更新]${withdrawalTerm?.title}"


    fun getShowTips(): CharSequence {
        val builder = Spanny("您可以通过阅读完整版")
        // The title becomes a clickable span that opens the term's show_url.
        builder.append("《" + withdrawalTerm?.title + "》",
                TermsPresenter.ProtocolClickSpan(withdrawalTerm?.show_url))
        builder.append("了解详尽的条款内容。")
        return builder
    }

    fun updateWithdrawalTime() {
        // Nothing is stored when there is no withdrawal term or it has no publish date.
        withdrawalTerm?.published_at?.let {
            TermsRepository.updateWithdrawalTime(it)
        }
    }

    fun withdrawalTermIsUpdate(): Boolean {
        // With no term or date the Elvis returns false. Otherwise the publish time in milliseconds
        // must be strictly greater than the stored time, so an equal time counts as already seen.
        return (withdrawalTerm?.published_at?.time ?: return false) >
            TermsRepository.getWithdrawalTime()
    }
}
