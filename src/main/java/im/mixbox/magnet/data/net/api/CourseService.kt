/*
 * Course endpoints as Observables: one section of a course fetched by both ids, and the time spent
 * playing a resource posted as a learn record.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.CourseSection
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CourseService {

    @GET("v4/courses/{course_id}/sections/{id}")
    fun getCourseSection(@Path("course_id") courseId: String,
                         @Path("id") sectionId: String): Observable<CourseSection>

    /**
     * Seconds the user spent playing the resource; it joins the user's learn records.
     */
    @FormUrlEncoded
    @POST("v4/learn_records")
    fun uploadLearnTime(@Field("resource_uri") resourceUri: String,
                        @Field("duration") duration: Int): Observable<EmptyData>
}
