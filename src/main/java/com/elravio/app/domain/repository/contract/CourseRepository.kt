/*
 * Declares course, lesson and practice calls, all as one-shot RxJava Singles. Starting and ending
 * a lesson and completing a practice return a bare Response<Void>, while the last-used course,
 * recommended course and covers calls return remote-layer models instead of domain models.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.course.CourseDomainModel
import com.elravio.app.domain.model.course.LessonDomainModel
import com.elravio.app.remote.model.CoverRemote
import com.elravio.app.remote.model.Response
import com.elravio.app.remote.model.course.CourseRemoteTranslationsModel
import io.reactivex.Single

interface CourseRepository {
    fun loadCourses(): Single<List<CourseDomainModel>>
    fun loadCourse(courseId: Long): Single<CourseDomainModel>
    fun startLesson(lessonId: Long): Single<Response<Void>>
    fun endLesson(lessonId: Long): Single<Response<Void>>
    fun setCompletedPractice(practiceId: Long): Single<Response<Void>>
    fun loadLesson(lessonId: Long): Single<LessonDomainModel>
    fun  getLastUsedCourse(): Single<CourseRemoteTranslationsModel>
    fun getRecommendedCourse(): Single<CourseRemoteTranslationsModel>
    fun getCovers(): Single<List<CoverRemote>>
}
