/*
 * Backs the dashboard screen by loading user, subscription, emotion, practice, course, cover, hint
 * and EQ test data from the repositories and exposing each as LiveData. Most results land in their
 * own LiveData, and mediatorLiveData folds the user, emotions, course list and practice categories
 * into one ordered list of AdapterItem for the screen's adapter. userLiveData is itself merged
 * from the saved user and the subscription hold SKU, so the user row changes whenever either input
 * changes. Practice categories get PracticePagingHandler objects that are kept in a list and
 * reused across emissions, and each handler calls back into loadPracticesPage to fetch its next
 * page.
 */
package com.elravio.app.ui.fragment.dashboard

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elravio.app.R
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.repository.contract.CourseRepository
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.firebase.getFirebaseToken
import com.elravio.app.mapper.mapToCourse
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.EqTestModel
import com.elravio.app.model.PracticesWithCategoryModel
import com.elravio.app.model.SubscriptionStatusEnumModel
import com.elravio.app.model.UserModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.remote.model.CoverRemote
import com.elravio.app.ui.adapter.diff.AdapterItem
import com.elravio.app.ui.adapter.diff.CourseListItem
import com.elravio.app.ui.adapter.diff.EmotionsListItem
import com.elravio.app.util.PracticePagingHandler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DashboardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val emotionsRepository: EmotionsRepository,
    private val practicesRepository: PracticesRepository,
    private val courseRepository: CourseRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val eqTestRepository: EqTestRepository
) : BaseViewModel() {

    /**
     * Holds the SKU of a subscription in HOLD status, or null otherwise; it is written by
     * updateSubscription and copied into the user emitted by userLiveData.
     */
    private val _subscriptionHoldLiveData = MutableLiveData<String>()
    private val _userLiveData = MutableLiveData<UserModel>()

    val userLiveData = MediatorLiveData<UserModel>()
    val courseRecommendedLiveData = MediatorLiveData<CourseModel?>()
    val lastUsedCourseLiveData = MediatorLiveData<CourseModel?>()
    /**
     * Id used by getCourses to choose which loaded course goes into personalCourseLiveData.
     */
    var personalCourseId = 15L
    val personalCourseLiveData = MediatorLiveData<CourseModel?>()
    val coversLiveData = MediatorLiveData<List<CoverRemote>>()

    val testResultsLiveData = MutableLiveData<List<EqTestModel>>()
    val emotionsLiveData = MutableLiveData<List<EmotionModel>>()
    val practicesLiveData = MutableLiveData<List<PracticesWithCategoryModel>>()
    val courseListLiveData = MutableLiveData<List<CourseModel>>()
    val eqTestLiveData = MutableLiveData<EqTestModel>()
    /**
     * Count of EQ tests returned for courses; it is 0 on error or an empty response, and any
     * non-zero value suppresses the EQ test proposal.
     */
    private var availableEqTest: Int = 0
    /**
     * Sources only fire while this mediator has an active observer, and each handler copies the
     * current list, edits it and assigns it back, so the order in which sources emit decides where
     * items land.
     */
    val mediatorLiveData = object : MediatorLiveData<List<AdapterItem>>() {
        init {
            addSource(emotionsLiveData) { data ->
                data ?: return@addSource

                // The emotions item is replaced in place if present; otherwise it goes at index 1
                // behind the user row, or at index 0 when the list is empty.
                val list = value.orEmpty().toMutableList()
                val index = list.indexOfFirst { it is EmotionsListItem }
                if (index != -1) {
                    list[index] = EmotionsListItem(1, data)
                    value = list
                } else {
                    val offset = if (list.size > 0) 1 else 0
                    list.add(offset, EmotionsListItem(1, data))
                    value = list
                }
            }

            addSource(userLiveData) { user ->
                user ?: return@addSource
                val list = value.orEmpty().toMutableList()
                // Any earlier user row is dropped first so that the list never holds two, and the
                // new user always sits at index 0.
                list.removeIf { it is UserModel }
                list.add(0, user)
                value = list
            }

            addSource(courseListLiveData) { data ->
                val list = value.orEmpty().toMutableList()
                list.removeIf { it is CourseListItem }
                // The course item is always appended at the end, so after the first emission the
                // courses come after any practice categories already in the list.
                list.add(CourseListItem(2, data))
                value = list
            }

            addSource(eqTestLiveData) { skills ->
                Log.d("eqTest", skills.toString())
            }

            addSource(practicesLiveData) { categories ->
                val list = value.orEmpty().toMutableList()

                // Every old category is removed before the new set is appended, so a shorter
                // emission also removes the stale categories from the end of the list.
                list.removeIf {
                    it is PracticesWithCategoryModel
                }
                list.addAll(categories)

                value = list
            }
        }
    }
    /**
     * One handler per category id, reused by loadPractices so paging state survives repeated
     * emissions; resetData clears it.
     */
    private val practicePagingHandlers = ArrayList<PracticePagingHandler>()
    var lang = ""
    var hintsLiveData: MediatorLiveData<List<HintDomain>> = MediatorLiveData()


    init {

        // Both sources rebuild the user from the latest value of each input, so the hold SKU is
        // applied whichever of the two updates first.
        userLiveData.addSource(_userLiveData) {
            userLiveData.value = it.copy(
                subscriptionHoldSku = _subscriptionHoldLiveData.value
            )
        }
        userLiveData.addSource(_subscriptionHoldLiveData) {
            // If no user has been loaded yet this emits null, and the mediatorLiveData user source
            // ignores nulls.
            userLiveData.value = _userLiveData.value?.copy(
                subscriptionHoldSku = it
            )
        }
    }

    /**
     * Clears the combined list first; while it is observed, the empty practice and course lists
     * then re-add an empty CourseListItem, and the null emotions value is ignored by its source.
     */
    fun resetData() {
        mediatorLiveData.value = null
        practicesLiveData.value = ArrayList()
        emotionsLiveData.value = null
        courseListLiveData.value = ArrayList()
        practicePagingHandlers.clear()
    }

    fun isSubscribed() = subscriptionsRepository.isSubscribed()

    fun needToShowSubscriptionScreen() = userRepository.needToShowSubscriptionScreen()

    fun subscriptionScreenShown() {
        userRepository.subscriptionScreenShown()
    }

    /**
     * True only when a practice has been visited, the proposal has not been shown yet, and
     * getEqTests found no tests; for example, 2 tests gives availableEqTest 2 and so false.
     */
    fun isNeedToShowEqTestProposal(): Boolean {
        return sharedPreferencesRepository.isPracticeVisited() && !sharedPreferencesRepository.isEqTestProposalDialogShown() && availableEqTest == 0
    }

    fun isOnBoardShown(): Boolean = userRepository.onBoardShown()

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    fun quotesScreenIsShown(): Boolean = userRepository.quotesScreenIsShown()

    /**
     * A saved user with an empty email but a non-empty token triggers an API refresh, whose result
     * is only logged here; the saved user is published to _userLiveData in any case.
     */
    fun loadData() {
        execute(userRepository.getSavedUser(), BaseSingleSubscriber(
            onSuccess = {
                it.email.let { email ->
                    if (email.isNullOrEmpty() && (it.token.isNotEmpty())) updateUserInfo()
                }
                _userLiveData.value = it.mapToView()
            }
        ))
        loadPractices()
    }

    /**
     * Course list publishing is handed to getEqTests, which may prepend a personal course;
     * personalCourseLiveData is picked from the raw list by personalCourseId.
     */
    fun getCourses() {
        execute(courseRepository.loadCourses(), BaseSingleSubscriber(
            onSuccess = { coursesList ->
                val courses = coursesList.map { it.mapToView() }
                getEqTests(courses)
                personalCourseLiveData.value = coursesList.firstOrNull { it.id == personalCourseId }?.mapToView()
            }
        ))
    }

    /**
     * Starts four independent loads; the recommended and last used courses are mapped with the
     * given lang, and a null result clears their LiveData.
     */
    fun loadCoursesPersonalized(lang: String) {
        execute(courseRepository.getRecommendedCourse(), BaseSingleSubscriber(
            onError = {
                it.printStackTrace()
            },
            onSuccess = {
                courseRecommendedLiveData.value = it?.mapToView(lang)
            }
        ))
        execute(courseRepository.getLastUsedCourse(), BaseSingleSubscriber(
            onError = {
                it.printStackTrace()
            },
            onSuccess = {
                lastUsedCourseLiveData.value = it?.mapToView(lang)
            }
        ))
        execute(courseRepository.getCovers(), BaseSingleSubscriber(
            onError = {
                it.printStackTrace()
            },
            onSuccess = {
                coversLiveData.value = it
            }
        ))

        // Unlike the single-shot loads above, this stays subscribed, so every new emission
        // replaces testResultsLiveData.
        observe(eqTestRepository.getAllTests(), BaseSubscriber(
            onNext = {
                testResultsLiveData.value = it.map { it.mapToView() }
            }
        ))
    }

    /**
     * On error or an empty response the plain course list is published; otherwise the newest test
     * becomes a personal course placed first, e.g. courses [A, B] become [personal, A, B].
     */
    private fun getEqTests(coursesList: List<CourseModel>) {
        val courseTestList = mutableListOf<CourseModel>()
        execute(
            eqTestRepository.getTestsForCourses(), BaseSingleSubscriber(
                onError = {
                    availableEqTest = 0
                    courseListLiveData.value = coursesList
                },
                {},
                onSuccess = { testsResponse ->
                    if (testsResponse.isNotEmpty()) {
                        val resources = applicationContext.resources
                        val currentLang = sharedPreferencesRepository.getLanguage()
                        val courseCoverResId = getCoverResourceId(currentLang)

                        // Builds an android.resource URI from the drawable's package, type and
                        // entry name so the cover can be passed as an image string.
                        val coverUri = Uri.Builder()
                            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                            .authority(resources.getResourcePackageName(courseCoverResId))
                            .appendPath(resources.getResourceTypeName(courseCoverResId))
                            .appendPath(resources.getResourceEntryName(courseCoverResId))
                            .build()

                        // The test with the greatest date is chosen; for a non-empty response this
                        // always yields an element.
                        val testModel = testsResponse.maxByOrNull { it.date }

                        testModel?.let {

                            val courseModel = it.mapToCourse(
                                title = applicationContext.getString(getTitleResourceId(currentLang)),
                                image = coverUri.toString()
                            ).apply {
                                isPersonalCourse = true
                            }
                            courseTestList.add(courseModel)
                            courseListLiveData.value = courseTestList + coursesList
                        }

                        // Records how many tests came back, which feeds
                        // isNeedToShowEqTestProposal.
                        availableEqTest = testsResponse.size
                    } else {
                        courseListLiveData.value = coursesList
                        availableEqTest = 0
                    }

                },
            )
        )
    }

    /**
     * Picks the localized cover for "en" and "uk", with a default drawable for every other
     * language.
     */
    private fun getCoverResourceId(lang: String): Int {
        return when (lang) {
            "en" -> R.drawable.individual_course_cover_en
            "uk" -> R.drawable.individual_course_cover_ua
            else -> R.drawable.individual_course_cover
        }
    }

    /**
     * Picks the localized title for "en" and "uk", with a default string for every other language.
     */
    private fun getTitleResourceId(lang: String): Int {
        return when (lang) {
            "en" -> R.string.personal_course_title_en
            "uk" -> R.string.personal_course_title_ua
            else -> R.string.personal_course_title
        }
    }

    fun setEqTestProposalDialogShown() {
        sharedPreferencesRepository.setEqTestProposalDialogShown()
    }

    /**
     * The Firebase token is sent to the user repository only inside the callback, once a token has
     * been obtained.
     */
    fun updateData() {
        execute(emotionsRepository.updateEmotions())
        execute(practicesRepository.updateCategoriesWithPractices())
        getFirebaseToken {
            execute(userRepository.updateFirebaseToken(it))
        }
    }

    /**
     * A HOLD status publishes its SKU and any other status clears it, which in turn reemits
     * userLiveData.
     */
    fun updateSubscription() {
        observe(subscriptionsRepository.updateSubscriptionStatus(), BaseSubscriber(
            onNext = {
                if (it.mapToView().status == SubscriptionStatusEnumModel.HOLD) {
                    _subscriptionHoldLiveData.value = it.sku
                } else {
                    _subscriptionHoldLiveData.value = null
                }
            }
        ))
    }

    /**
     * Takes every category with at least one horizontalImage practice and returns the ids of all
     * its practices, e.g. categories [1 (horizontal), 2] and [3] give [1, 2]; returns an empty
     * list before practices load.
     */
    fun getTheoriesList(): List<Int> = practicesLiveData.value?.filter { it.practices.any { it.horizontalImage } }?.flatMap { it.practices }?.map { it.id }
        ?: listOf()

    private fun loadPractices() {
        Log.d("PRAAAAAAA", "\n\nloadPractices")
        observe(
            practicesRepository.getPracticesWithCategories(), BaseSubscriber(
                onNext = { categories ->
                    Log.d("PRAAAAAAA", "loadPractices list")
                    categories.forEach {
                    }
                    val list = categories.map {
                        // An existing handler for the same category id only gets its listSize
                        // updated; a new one is wired to loadPracticesPage, given the category and
                        // size, and registered for reuse.
                        val pagingHandler = practicePagingHandlers
                            .find { p: PracticePagingHandler -> p.category?.id == it.first.id }
                            ?.apply { listSize = it.second.size } ?: PracticePagingHandler()
                            .apply {
                                onNeedToLoad = { limit: Int, offset: Int ->
                                    loadPracticesPage(this, limit, offset)
                                }
                                category = it.first.mapToView()
                                listSize = it.second.size
                                practicePagingHandlers.add(this)
                            }
                        Log.d("PRAAAAAAA", "pagingHandler  ${pagingHandler.category?.id}" +
                                " / ${pagingHandler.category?.name}")

                        PracticesWithCategoryModel(
                            pagingHandler = pagingHandler,
                            practices = it.second.map { it.mapToView() },
                            3
                        )
                    }
                    practicesLiveData.value = list
                }
            )
        )
    }

    /**
     * Does nothing when the handler has no category; otherwise it reports the page result or the
     * error back to the handler along with the offset it asked for.
     */
    internal fun loadPracticesPage(pagingHandler: PracticePagingHandler, limit: Int, offset: Int) {
        pagingHandler.category?.let {
            execute(
                practicesRepository.loadPractices(it.id, "", limit, offset),
                BaseSingleSubscriber(
                    onError = {
                        pagingHandler.onLoadError(offset)
                    },
                    onSuccess = {
                        pagingHandler.onLoaded(offset, it)
                    }
                )
            )
        }
    }

    private fun updateUserInfo() {
        execute(userRepository.getUserFromApi(), BaseSingleSubscriber(
            onSuccess = {
                Timber.i("user:  %s", it.email)
            }
        ))
    }

    /**
     * Stores the current language and keeps only hints whose type is "main", replacing the list on
     * every emission.
     */
    fun loadHints() {
        lang = sharedPreferencesRepository.getLanguage()
        observe(userRepository.getHints(), BaseSubscriber(
            onNext = {
                hintsLiveData.value = it.filter { hint -> hint.type == "main" }
            }
        ))
    }

    /**
     * The hint is flagged locally before the repository call runs on the io scheduler, and both
     * the result and any error are discarded.
     */
    fun markHintAsShown(hint: HintDomain) {
        hint.isShown = true
        userRepository.markHintAsShown(hint)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }



    private fun isUaLang(lang: String): Boolean {
        return lang == "uk"
    }

}
