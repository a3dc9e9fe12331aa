/*
 * Holds the state of a course screen and its selected lesson in LiveData. It loads both through
 * the course repository, and after start, end and practice-completion calls it edits the cached
 * models in place. courseDetailLiveData and selectedLessonLiveData are the shared state: saveState
 * writes them to a Bundle, and restoreState reads them back and also subscribes to the primary
 * emotions. The lesson-progress checks read only selectedLessonLiveData, so they reflect whatever
 * getLessonDetail or completePractice last set.
 */
package com.elravio.app.ui.fragment.course

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.repository.contract.CourseRepository
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.model.course.CourseStatusModel
import com.elravio.app.model.course.LessonModel
import com.elravio.app.model.course.LessonPracticeModel
import com.elravio.app.model.course.LessonStatusModel
import com.elravio.app.util.Event
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CourseDetailViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val emotionsRepository: EmotionsRepository
) :
    BaseViewModel() {

    /**
     * True while a course load is running; it is reset to false on both success and error.
     */
    val onCourseDetailLoadLiveData = MutableLiveData<Boolean>()
    val courseDetailLiveData = MutableLiveData<CourseModel>()
    val onLessonDetailLoadLiveData = MutableLiveData<Boolean>()
    /**
     * Wrapped in Event so that each lesson finish is delivered as a one-off signal.
     */
    val onLessonFinishedLiveData = MutableLiveData<Event<Unit>>()
    val selectedLessonLiveData = MutableLiveData<LessonModel>()
    val emotionsLiveData = MutableLiveData<List<EmotionModel>>()
    /**
     * Set only by loadHints, and only with the hints whose type is "course".
     */
    var hintsLiveData = MediatorLiveData<List<HintDomain>>()
    /**
     * Holds whatever the preferences repository returns, once loadHints has run.
     */
    var lang: String = ""

    /**
     * A key missing from the Bundle leaves the current value untouched. Both values are set before
     * super.restoreState runs.
     */
    override fun restoreState(savedState: Bundle?) {
        savedState?.getParcelable<LessonModel>(LESSON_DETAIL)?.let {
            selectedLessonLiveData.value = it
        }
        savedState?.getParcelable<CourseModel>(COURSE_DETAIL)?.let {
            courseDetailLiveData.value = it
        }
        super.restoreState(savedState)
        // A new emotions subscription starts on every call, including when savedState is null.
        observe(
            emotionsRepository.getPrimaryEmotions(),
            subscriber = BaseSubscriber(onNext = { emotions ->
                emotionsLiveData.value = emotions.map { it.mapToView() }
            })
        )
    }

    override fun saveState(outState: Bundle) {
        // Either value may still be null if nothing has loaded yet.
        outState.putParcelable(COURSE_DETAIL, courseDetailLiveData.value)
        outState.putParcelable(LESSON_DETAIL, selectedLessonLiveData.value)
        super.saveState(outState)
    }

    /**
     * Sets onCourseDetailLoadLiveData to true on start, and back to false on success or error.
     * Only success replaces courseDetailLiveData.
     */
    fun getCourseDetail(courseId: Long) {
        execute(
            courseRepository.loadCourse(courseId),
            BaseSingleSubscriber(
                onError = {
                    onCourseDetailLoadLiveData.value = false
                },
                onStart = {
                    onCourseDetailLoadLiveData.value = true
                },
                onSuccess = {
                    onCourseDetailLoadLiveData.value = false
                    courseDetailLiveData.value = it.mapToView()
                }
            )
        )
    }

    fun getLessonDetail(lessonId: Long) {
        execute(
            courseRepository.loadLesson(lessonId),
            BaseSingleSubscriber(
                onError = {
                    onLessonDetailLoadLiveData.value = false
                },
                onStart = {
                    onLessonDetailLoadLiveData.value = true
                },
                onSuccess = {
                    onLessonDetailLoadLiveData.value = false
                    selectedLessonLiveData.value = it.mapToView()
                }
            )
        )
    }

    /**
     * Only a course with no startedAt gets local started stamps (current millis as a string). The
     * lesson detail is reloaded either way. If currentLessonIndex is 3 and lessonList has 3
     * entries, getOrNull returns null, so only the course is stamped.
     */
    fun startLesson(lessonId: Long, currentLessonIndex: Int) {
        execute(
            courseRepository.startLesson(lessonId),
            BaseSingleSubscriber(
                onSuccess = {
                    if (courseDetailLiveData.value?.status?.startedAt.isNullOrEmpty()) {
                        courseDetailLiveData.value?.lessonList?.getOrNull(currentLessonIndex)?.status =
                            LessonStatusModel(
                                startedAt = System.currentTimeMillis().toString()
                            )
                        courseDetailLiveData.value?.status = CourseStatusModel(
                            startedAt = System.currentTimeMillis().toString()
                        )
                        // Reassigning the same object makes LiveData notify its observers, which
                        // the in-place edits above would not do.
                        courseDetailLiveData.value = courseDetailLiveData.value
                    }
                    getLessonDetail(lessonId)
                }
            )
        )
    }

    /**
     * On success, the lesson at the index gets startedAt and finishedAt both set to now, which
     * replaces any earlier start time. The course is then reloaded and the finish event is
     * emitted.
     */
    fun endLesson(lessonId: Long, currentLessonIndex: Int, courseId: Long) {
        execute(
            courseRepository.endLesson(lessonId),
            BaseSingleSubscriber(
                onSuccess = {
                    val currentLesson =
                        courseDetailLiveData.value?.lessonList?.getOrNull(currentLessonIndex)
                    currentLesson?.status = LessonStatusModel(
                        startedAt = System.currentTimeMillis().toString(),
                        finishedAt = System.currentTimeMillis().toString()
                    )
                    getCourseDetail(courseId)
                    onLessonFinishedLiveData.value = Event(Unit)
                }
            )
        )
    }

    /**
     * True only when the theory and the first two practices all have a non-empty finishedAt. Any
     * practice past index 1 is not checked. With theory and practice 0 finished but only one
     * practice present, the result is false.
     */
    fun isCurrentLessonCanBeFinished(): Boolean {
        return if (getTheory()?.statusModel?.finishedAt.isNullOrEmpty()) {
            false
        } else {
            if (getPractices()?.getOrNull(0)?.statusModel?.finishedAt.isNullOrEmpty()) {
                false
            } else {
                !getPractices()?.getOrNull(1)?.statusModel?.finishedAt.isNullOrEmpty()
            }
        }
    }

    /**
     * Marks the given model finished with no startedAt, then re-posts the lesson to notify
     * observers. onFinish runs only on success.
     */
    fun completePractice(practiceModel: LessonPracticeModel, onFinish: () -> Unit) {
        execute(
            courseRepository.setCompletedPractice(practiceModel.id),
            BaseSingleSubscriber(
                onSuccess = {
                    practiceModel.statusModel =
                        LessonStatusModel(finishedAt = System.currentTimeMillis().toString())
                    selectedLessonLiveData.value = selectedLessonLiveData.value
                    onFinish.invoke()
                }
            )
        )
    }

    /**
     * A null lesson or status counts as not started.
     */
    fun isCurrentLessonStarted(): Boolean {
        return !selectedLessonLiveData.value?.status?.startedAt.isNullOrEmpty()
    }

    /**
     * A null lesson or status counts as not finished.
     */
    fun isCurrentLessonFinished(): Boolean {
        return !selectedLessonLiveData.value?.status?.finishedAt.isNullOrEmpty()
    }

    // The theory category is the one sorted first (sort == 1)
    fun getTheory(): LessonPracticeModel? {
        // Takes the first practice of the first matching category. The result is null if there is
        // no lesson, no category with sort 1, or an empty practice list.
        return selectedLessonLiveData.value?.categoryList?.firstOrNull { it.sort == 1 }?.practices?.firstOrNull()
    }

    /**
     * Flattens the practices of every category except sort 1, in category order. A null practices
     * list counts as empty.
     */
    fun getPractices(): List<LessonPracticeModel>? {
        return selectedLessonLiveData.value
            ?.categoryList
            ?.filter { it.sort != 1 }
            ?.flatMap { it.practices.orEmpty() }
    }

    fun loadHints() {
        lang = sharedPreferencesRepository.getLanguage()

        observe(
            userRepository.getHints(),
            subscriber = BaseSubscriber(
                onNext = {
                    hintsLiveData.value = it.filter { hint ->
                        hint.type == "course"
                    }
                }
            )
        )
    }

    /**
     * The hint is flagged locally before the repository call. That call runs on the io scheduler,
     * and both its callbacks do nothing.
     */
    fun markHintAsShown(hint: HintDomain) {
        hint.isShown = true
        userRepository.markHintAsShown(hint)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * Bundle keys shared by saveState and restoreState.
     */
    companion object {
        const val COURSE_DETAIL = "COURSE_DETAIL"
        const val LESSON_DETAIL = "LESSON_DETAIL"
    }
}
