/*
 * Each read of userAndPrivacy builds a new cold request for both term categories. Nothing is
 * cached, so every subscription makes its own network call.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.Terms
import im.mixbox.magnet.data.net.api.API
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object TermsApiHelper {

    /**
     * The current user terms and privacy policy, fetched on the io scheduler.
     */
    val userAndPrivacy: Observable<List<Terms>>
        get() = API.userService
                .getTerms(Terms.CategoryType.USER.value, Terms.CategoryType.PRIVACY.value)
                .subscribeOn(Schedulers.io())
}
