/*
 * Searches communities by keyword as a paged Call. The keyword goes in the q query parameter,
 * which Retrofit URL-encodes.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.Community
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("v4/search/groups")
    fun getCommunity(@Query("q") keyword: String,
                     @Query("per_page") perPage: Int,
                     @Query("page") page: Int): Call<List<Community>>
}
