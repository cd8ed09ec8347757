/*
 * One Call-based endpoint that asks the API server for a Qiniu upload token for a bucket. A null
 * communityId leaves group_id out of the query.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.UpToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface QiniuService {

    /**
     * A Qiniu upload token for the bucket; communityId (may be null) tells which community the
     * upload belongs to.
     */
    @GET("v4/qiniu/uptoken")
    fun getUpToken(@Query("bucket") bucket: String,
                   @Query("group_id") communityId: String?): Call<UpToken>
}
