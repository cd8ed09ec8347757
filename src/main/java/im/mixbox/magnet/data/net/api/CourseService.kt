package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.net.CourseSection
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CourseService {

    @GET("v4/courses/{course_id}/sections/{id}")
    fun getCourseSection(@Path("course_id") courseId: String,
                         @Path("id") sectionId: String): Observable<CourseSection>
}
