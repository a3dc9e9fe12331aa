/*
 * Serves course, lesson and cover data by calling the injected API and unwrapping the data field
 * of each response. Courses and lessons are converted to domain models with mapToDomain. Start,
 * end and completed-practice calls hand back the API's Single unchanged. Recommended course, last
 * used course and covers stay as remote models.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.data.db.EqDatabase
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.course.CourseDomainModel
import com.elravio.app.domain.model.course.LessonDomainModel
import com.elravio.app.domain.repository.contract.CourseRepository
import com.elravio.app.remote.api.EqApi
import com.elravio.app.remote.model.CoverRemote
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.course.CourseRemoteTranslationsModel
import io.reactivex.Single
import javax.inject.Inject

class CourseRepositoryImpl @Inject constructor(
        private val database: EqDatabase,
        private val api: EqApi
) : CourseRepository {

    /**
     * Each element of the response's data list is mapped, so an empty list from the API yields an
     * empty list of domain models.
     */
    override fun loadCourses(): Single<List<CourseDomainModel>> =
            api.getCourses().map { response -> response.data.map { it.mapToDomain() } }

    override fun loadCourse(courseId: Long): Single<CourseDomainModel> =
            api.getCourse(courseId).map { it.data.mapToDomain() }

    override fun loadLesson(lessonId: Long): Single<LessonDomainModel> =
            api.getLesson(lessonId).map { it.data.mapToDomain() }

    /**
     * The caller receives the raw Response wrapper instead of unwrapped data, the same as in
     * endLesson and setCompletedPractice.
     */
    override fun startLesson(lessonId: Long): Single<Response<Void>> =
            api.startLesson(lessonId)

    override fun endLesson(lessonId: Long): Single<Response<Void>> =
            api.endLesson(lessonId)

    override fun setCompletedPractice(practiceId: Long): Single<Response<Void>> =
            api.setCompletedPractice(practiceId)

    /**
     * Unlike the course loaders, this keeps the remote translations model and does not convert it
     * with mapToDomain.
     */
    override fun getRecommendedCourse(): Single<CourseRemoteTranslationsModel> =
             api.getCourseRecommended().map { course -> course.data }

    override fun getLastUsedCourse(): Single<CourseRemoteTranslationsModel>  =
            api.getCourseLastUsed().map { it.data }

    override fun getCovers(): Single<List<CoverRemote>> =
            api.getCovers().map { it.data }

}
