/*
 * Feeds a course screen with courses, hints and per-category practice lists through LiveData.
 * getCourses starts the practice stream and then loads courses. On success the mapped courses pass
 * to getEqTests, which may put a personal course built from the newest test in front before
 * publishing to courseListLiveData. Practice categories reuse PracticePagingHandler objects kept
 * in a shared list, so each category keeps its paging state across stream emissions. Hints are
 * narrowed to the "courses" type, and marking one shown updates it locally and then in the
 * background.
 */
package com.elravio.app.ui.fragment.course

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.elravio.app.R
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.repository.contract.CourseRepository
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToCourse
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.PracticesWithCategoryModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.util.PracticePagingHandler

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CourseListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val courseRepository: CourseRepository,
    private val eqTestRepository: EqTestRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val practicesRepository: PracticesRepository,
) : BaseViewModel() {

    /**
     * Published only by getEqTests; when a personal course exists it is always the first element.
     */
    val courseListLiveData = MutableLiveData<List<CourseModel>>()
    /**
     * Set to false once a course list is published or loading fails; the second course-load
     * callback sets it to true.
     */
    val onCoursesLoadLiveData = MutableLiveData<Boolean>()
    /**
     * Latest practice lists per category, kept private and read only by getTheoriesList.
     */
    private val practicesLiveData = MutableLiveData<List<PracticesWithCategoryModel>>()

    fun isSubscribed(): Boolean = subscriptionsRepository.isSubscribed()

    /**
     * Practices load alongside courses; courseListLiveData is set only after the test request in
     * getEqTests finishes, not here.
     */
    fun getCourses() {
        loadPractices()
        execute(
            source = courseRepository.loadCourses(),
            subscriber = BaseSingleSubscriber(
                {
                    // The course request failed, so the flag clears and no list is published.
                    onCoursesLoadLiveData.value = false
                },
                {
                    onCoursesLoadLiveData.value = true
                },
                onSuccess = { result -> getEqTests(result.map { it.mapToView() }) }
            )
        )
    }

    private fun getEqTests(coursesList: List<CourseModel>) {
        // Holds at most one personal course, which is concatenated ahead of coursesList.
        val courses: MutableList<CourseModel> = mutableListOf()

        execute(
            source = eqTestRepository.getTestsForCourses(),
            subscriber = BaseSingleSubscriber(
                {
                    // If the test request fails, the plain course list is still shown.
                    courseListLiveData.value = coursesList
                    onCoursesLoadLiveData.value = false
                },
                {},
                onSuccess = { tests ->
                    if (tests.isNotEmpty()) {
                        val resource = applicationContext.resources
                        val language = sharedPreferencesRepository.getLanguage()
                        val coverResourceId = getCoverResourceId(language)
                        val titleResourceId = getTitleResourceId(language)
                        // The cover is turned into a URI built from resource package, type and
                        // entry names, because mapToCourse takes the image as a string.
                        val resourceUri = Uri.Builder()
                            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                            .authority(resource.getResourcePackageName(coverResourceId))
                            .appendPath(resource.getResourceTypeName(coverResourceId))
                            .appendPath(resource.getResourceEntryName(coverResourceId))
                            .build()

                        // The most recent test becomes the personal course
                        val test = tests.maxByOrNull { it.date }

                        test?.let {
                            val title = applicationContext
                                .getString(titleResourceId)
                            val course = it.mapToCourse(title, resourceUri.toString()).apply {
                                isPersonalCourse = true
                            }
                            courses.add(course)
                            // For example, three loaded courses plus one test give four items,
                            // with the personal course at index 0.
                            courseListLiveData.value = courses + coursesList
                            onCoursesLoadLiveData.value = false
                        }
                    } else {
                        // No tests means no personal course, so the list is published unchanged.
                        courseListLiveData.value = coursesList
                        onCoursesLoadLiveData.value = false
                    }
                }
            )
        )
    }

    /**
     * Only "en" and "uk" have their own cover; any other code, empty included, uses the default
     * drawable.
     */
    private fun getCoverResourceId(lang: String): Int {
        return when {
            lang == "en" -> {
                R.drawable.individual_course_cover_en
            }
            lang == "uk" -> {
                R.drawable.individual_course_cover_ua
            }
            else -> {
                R.drawable.individual_course_cover
            }
        }
    }

    /**
     * Chooses the title with the same language rule as getCoverResourceId, so cover and title
     * always match.
     */
    private fun getTitleResourceId(lang: String): Int {
        return when {
            lang == "en" -> {
                R.string.personal_course_title_en
            }
            lang == "uk" -> {
                R.string.personal_course_title_ua
            }
            else -> {
                R.string.personal_course_title
            }
        }
    }

    private fun isUaLang(lang: String?): Boolean = lang == "uk"

    /**
     * Filled from preferences each time loadHints runs.
     */
    var lang: String = ""
    var hintsLiveData: MediatorLiveData<List<HintDomain>> = MediatorLiveData()
    /**
     * Shared across practice-stream emissions and never cleared, so one handler per category id
     * persists for the life of this view model.
     */
    private val practicePagingHandlers = mutableListOf<PracticePagingHandler>()

    fun loadHints() {
        lang = sharedPreferencesRepository.getLanguage()
        observe(
            userRepository.getHints(),
            BaseSubscriber(
                onNext = { flow ->
                    flow.filter { it.type == "courses" }.let { hints ->
                        hintsLiveData.value = hints
                    }
                }
            )
        )
    }

    /**
     * The local flag is set before the request, so the change shows without waiting, and any error
     * is dropped by the empty handler.
     */
    fun markHintAsShown(hint: HintDomain) {
        hint.isShown = true
        userRepository.markHintAsShown(hint)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    private fun loadPractices() {
        observe(
            practicesRepository.getPracticesWithCategories(),
            BaseSubscriber(
                onNext = { flow ->
                    practicesLiveData.value = flow.map { pair ->
                        // Reuse the paging handler of a known category, otherwise create one
                        val pagingHandler = practicePagingHandlers
                            .firstOrNull { it.category?.id == pair.first.id }
                            ?.apply { listSize = pair.second.size }
                            ?: run {
                                // A new handler's load callback captures the handler itself, so
                                // each page request goes back to its own category.
                                PracticePagingHandler().apply {
                                    onNeedToLoad = { limit, offset ->
                                        loadPracticesPage(this, limit, offset)
                                    }
                                    category = pair.first.mapToView()
                                    listSize = pair.second.size
                                    practicePagingHandlers.add(this)
                                }
                            }

                        PracticesWithCategoryModel(
                            pagingHandler,
                            pair.second.map { it.mapToView() },
                            3
                        )
                    }
                }
            )
        )
    }

    private fun loadPracticesPage(pagingHandler: PracticePagingHandler, limit: Int, offset: Int) {
        // A handler without a category makes no request.
        val category = pagingHandler.category ?: return
        execute(
            source = practicesRepository.loadPractices(
                category.id,
                "",
                limit,
                offset
            ),
            subscriber = BaseSingleSubscriber(
                {
                    // Failure is reported with the page offset so the handler knows which page
                    // failed.
                    pagingHandler.onLoadError(offset)
                },
                onSuccess = { loadedCount ->
                    pagingHandler.onLoaded(offset, loadedCount)
                }
            )
        )
    }

    // Ids of all practices in categories that contain at least one horizontal-image practice
    fun getTheoriesList(): List<Int> {
        // For example, category A with one horizontal-image practice among three and category B
        // with none give A's three ids. The result is empty before practices have loaded.
        return practicesLiveData.value
            ?.filter { practicesWithCategory ->
                !practicesWithCategory.practices
                    .none { it.horizontalImage }
            }
            ?.flatMap { it.practices }
            ?.map { it.id } ?: emptyList()
    }
}
