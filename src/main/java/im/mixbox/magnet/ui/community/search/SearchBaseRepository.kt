/*
 * Defines a paged search source whose getData reports either Items or an APIError through
 * Callback.
 */
package im.mixbox.magnet.ui.community.search

import im.mixbox.magnet.data.net.api.APIError
import me.drakeet.multitype.Items

interface SearchBaseRepository {
    interface Callback {
        fun onSuccess(items: Items)
        fun onFailure(apiError: APIError)
    }

    fun getData(searchKey: String, perPage: Int, page: Int, callback: Callback)
}
