/*
 * Asynchronously fetches one page of communities matching the search key, wraps each in a
 * CommunityViewModel with that key, and passes the Items to the Callback; API errors are forwarded
 * unchanged.
 */
package im.mixbox.magnet.ui.community.search

import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import me.drakeet.multitype.Items
import retrofit2.Call
import retrofit2.Response

class SearchCommunityRepository : SearchBaseRepository {

    override fun getData(searchKey: String, perPage: Int, page: Int, callback: SearchBaseRepository.Callback) {
        API.searchService
                .getCommunity(searchKey, perPage, page)
                .enqueue(object : APICallback<List<Community>>() {
                    override fun failure(call: Call<List<Community>>, error: APIError) {
                        callback.onFailure(error)
                    }

                    override fun success(call: Call<List<Community>>, data: List<Community>?, response: Response<List<Community>>) {
                        val items = Items()
                        // A null body leaves the list empty.
                        data?.forEach {
                            items.add(CommunityViewModel(it, searchKey))
                        }
                        // The header goes at position 0 only when at least one community was
                        // found, so an empty page arrives as an empty list with no header.
                        if (!items.isEmpty()) {
                            items.add(0, CommunityHeaderViewModel())
                        }
                        callback.onSuccess(items)
                    }
                })
    }
}
