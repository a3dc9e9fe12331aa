/*
 * Drives the diary screen by loading calendar months, event lists, chart data, emotion statistics,
 * hints and practices from RxJava repositories and publishing the results into LiveData. Moving
 * between months shifts either currentMonth or calendarCommentLoadedMonth. The view model then
 * rebuilds a three-month window through getCalendarData, streams one month's events through
 * showMonth, and requests repository refreshes through updateMonth. getCachedOrDownloadedMonth
 * fills cacheMonth, which both the calendar window and the pie chart read. Each loader disposes
 * its previous subscriber before starting, so only the newest request writes its LiveData.
 */
package com.elravio.app.ui.fragment.diary

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.domain.model.GeneralEmotionStatisticDomain
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.model.UserDomain
import com.elravio.app.domain.repository.contract.CalendarRepository
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.CalendarDayModel
import com.elravio.app.model.CalendarEmotionProgressModel
import com.elravio.app.model.CalendarMonthModel
import com.elravio.app.model.CalendarProgressDayModel
import com.elravio.app.model.CalendarProgressModel
import com.elravio.app.model.EmotionDetailModel
import com.elravio.app.model.GeneralEmotionStatisticModel
import com.elravio.app.model.SubscriptionModel
import com.elravio.app.model.UserModel
import com.elravio.app.util.CalendarEventsPagingHandler
import com.elravio.app.util.PracticePagingHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Its dependencies are repositories received through an injected constructor, and it does no work
 * until the screen calls its public methods.
 */
class DiaryViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val userRepository: UserRepository,
    private val calendarRepository: CalendarRepository,
    private val emotionsRepository: EmotionsRepository,
    private val practicesRepository: PracticesRepository
) : BaseViewModel() {

    /**
     * Holds the stream of the month whose events are shown. showMonth disposes it before replacing
     * it, so calendarLiveData never mixes two months.
     */
    private var monthSubscriber: BaseSubscriber<CalendarMonthDomain>? = null

    /**
     * The first day of the month shown in the calendar grid. Adding or subtracting months from day
     * 1 keeps it on day 1, and getCalendarData and loadDataForPieChart read it.
     */
    var currentMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
    /**
     * A cursor for the comments list that moves independently of currentMonth.
     * loadCommentsForPreviousMonth moves it back without touching the calendar window.
     */
    var calendarCommentLoadedMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
    /**
     * The handler is given loadEventsMonth as its loader. Its onLoaded result tells
     * loadEventsMonth where a fetched month goes in eventsLiveData.
     */
    private val pagingHandler = CalendarEventsPagingHandler(
        LocalDate.now().withDayOfMonth(1),
        this::loadEventsMonth
    )

    /**
     * The zipped Single emits a function rather than the Triple itself. The onSuccess callback
     * invokes that function to build the previous/current/next window.
     */
    private var calendarSubscriber: BaseSingleSubscriber<() -> Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>>>? =
        null
    /**
     * These hold one subscriber per loader so that the next call can dispose a request that is
     * still running.
     */
    private var monthDataWithParentSubscriber: BaseSingleSubscriber<CalendarProgressModel>? = null
    private var monthDataWithEmotionsSubscriber: BaseSubscriber<() -> HashMap<Int, Double>>? = null
    private var generalStatisticSubscriber: BaseSingleSubscriber<GeneralEmotionStatisticDomain>? =
        null
    private var takeEmotionsWeekSubscriber: BaseSubscriber<List<EmotionDetailModel>>? = null
    private var takeEmotionsMonthSubscriber: BaseSubscriber<List<EmotionDetailModel>>? = null
    private var takeEmotionsYearSubscriber: BaseSubscriber<List<EmotionDetailModel>>? = null

    val userLiveData = MutableLiveData<UserModel>()
    val subscriptionLiveData = MutableLiveData<SubscriptionModel?>()
    val calendarLiveData = MutableLiveData<CalendarMonthModel>()
    val eventsLiveData = MutableLiveData<List<CalendarDayModel>>()
    var calendarSelectedDay = MutableLiveData<CalendarProgressDayModel?>()
    var lang = ""
    var hintsLiveData = MediatorLiveData<List<HintDomain>>()
    /**
     * Maps each month to its mapped progress model. It is written only on a download in
     * getCachedOrDownloadedMonth, and the shown code never evicts entries.
     */
    var cacheMonth = HashMap<YearMonth, CalendarProgressModel>()
    /**
     * Holds the previous, current and next months around currentMonth, each paired with its
     * progress model.
     */
    var quarterLiveData =
        MutableLiveData<Triple<Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>, Pair<YearMonth, CalendarProgressModel>>>()
    var monthDataWithParentLiveData = MutableLiveData<List<CalendarEmotionProgressModel>>()
    /**
     * Maps a 1-based day position in the month to that day's event count, as a Double for the line
     * chart.
     */
    var monthDataWithEmotionsLiveData =
        MutableLiveData<HashMap<Int, Double>>(HashMap())
    var generalStatisticLiveData = MutableLiveData<GeneralEmotionStatisticModel>()
    var takeEmotionsWeekLiveData =
        MutableLiveData<List<EmotionDetailModel>>()
    var takeEmotionsMonthLiveData =
        MutableLiveData<List<EmotionDetailModel>>()
    var takeEmotionsYearLiveData =
        MutableLiveData<List<EmotionDetailModel>>()
    /**
     * Holds the practice paging handlers. The callback built in loadPractices receives this view
     * model and can reach this list.
     */
    internal val practicePagingHandlers = mutableListOf<PracticePagingHandler>()

    /**
     * Each of these flags is set true in its loader's error callback. Most are set false when data
     * arrives; general statistics become false only through loadPractices.
     */
    val onCalendarLoadLiveData = MutableLiveData<Boolean>()
    val onLineChartLoadLiveData = MutableLiveData<Boolean>()
    val onPieChartLoadLiveData = MutableLiveData<Boolean>()
    val onCommentsLoadLiveData = MutableLiveData<Boolean>()
    val onGeneralStatisticLoadLiveData = MutableLiveData<Boolean>()
    val onTakeEmotionsWeekLoadLiveData = MutableLiveData<Boolean>()
    val onTakeEmotionsMonthLoadLiveData = MutableLiveData<Boolean>()
    val onTakeEmotionsYearLoadLiveData = MutableLiveData<Boolean>()


    fun isSubscribed() = subscriptionsRepository.isSubscribed()

    /**
     * postValue lets callers on any thread select a day, and the value is delivered later on the
     * main thread.
     */
    fun selectDayOnCalendar(item: CalendarProgressDayModel) {
        calendarSelectedDay.postValue(item)
    }

    /**
     * Rebuilds the calendar window, starts streaming the current month's events, and asks the
     * repository to refresh that month.
     */
    fun showCurrentMonth() {
        getCalendarData()
        showMonth(currentMonth)
        updateMonth(currentMonth)
    }

    /**
     * Shows the comment cursor's month and requests refreshes for it and both of its neighbours.
     * The calendar window still follows currentMonth.
     */
    fun loadCommentForCurrentMonth() {
        getCalendarData()
        showMonth(calendarCommentLoadedMonth)
        updateMonth(calendarCommentLoadedMonth)
        updateMonth(calendarCommentLoadedMonth.plusMonths(1))
        updateMonth(calendarCommentLoadedMonth.minusMonths(1))
    }

    /**
     * The window is rebuilt after the shift, and only the month before the new one is refreshed.
     * For example, moving from month 3 to month 2 rebuilds the window 1..3 and refreshes month 1.
     * Year boundaries are handled by LocalDate, so month 1 becomes month 12 of the previous year.
     */
    fun showPreviousMonth() {
        currentMonth = currentMonth.minusMonths(1)
        getCalendarData()
        updateMonth(currentMonth.minusMonths(1))
    }

    /**
     * The refresh is requested before the month is shown. Neither currentMonth nor the calendar
     * window changes.
     */
    fun loadCommentsForPreviousMonth() {
        calendarCommentLoadedMonth = calendarCommentLoadedMonth.minusMonths(1)
        updateMonth(calendarCommentLoadedMonth)
        showMonth(calendarCommentLoadedMonth)
    }

    /**
     * This mirrors showPreviousMonth. Moving from month 3 to month 4 rebuilds the window 3..5 and
     * refreshes month 5.
     */
    fun showNextMonth() {
        currentMonth = currentMonth.plusMonths(1)
        getCalendarData()
        updateMonth(currentMonth.plusMonths(1))
    }

    /**
     * The user arrives asynchronously, while the subscription is read and posted synchronously. A
     * missing active subscription posts null.
     */
    fun loadUser() {
        execute(
            userRepository.getSavedUser(),
            BaseSingleSubscriber<UserDomain>(
                onSuccess = { userLiveData.value = it.mapToView() }
            )
        )
        subscriptionLiveData.value = subscriptionsRepository.getActiveSubscription()?.mapToView()
    }

    /**
     * No subscriber is attached, so the refresh result is not handled here.
     */
    private fun updateMonth(date: LocalDate) {
        execute(calendarRepository.updateEvents(date.monthValue, date.year))
    }

    /**
     * The stream emits repeatedly. Each emission replaces the events list with the month's days
     * and restarts paging from this month. The row count is one header per day plus one per event,
     * so 30 days with 5 events give 35.
     */
    private fun showMonth(date: LocalDate) {
        Timber.i("SHOW month $date")
        if (monthSubscriber?.isDisposed == false) {
            monthSubscriber?.dispose()
        }
        monthSubscriber = BaseSubscriber(
            onNext = {
                calendarLiveData.value = it.mapToView()
                eventsLiveData.value = it.mapToView().days
                val listSize = it.days.map { day -> day.events.size + 1 }.sum()
                Timber.i("SHOW loaded $date, listSize=$listSize")
                pagingHandler.reset(date)
                pagingHandler.onLoaded(date, listSize)
            }
        )
        observe(calendarRepository.getMonthData(date.monthValue, date.year), monthSubscriber!!)
        // Paging is not allowed to go back before the stored registration month. When none is
        // stored, a fixed fallback month is used.
        pagingHandler.minMonth =
            sharedPreferencesRepository.getUserRegistrationMonth() ?: LocalDate.of(2020, 8, 1)
        pagingHandler.reset(date)
    }

    /**
     * The paging handler calls this to fetch a neighbouring month. A failure is reported back with
     * the same month so the handler can retry or stop. The row count is computed the same way as
     * in showMonth.
     */
    private fun loadEventsMonth(date: LocalDate) {
        execute(
            calendarRepository.loadMonthForEvents(
                date.month.value,
                date.year
            ), BaseSingleSubscriber(
                onError = {
                    pagingHandler.onLoadError(date)
                },
                onSuccess = {
                    val listSize = it.days.map { day -> day.events.size + 1 }.sum()
                    // 1 appends the loaded month to the list, -1 puts it in front
                    when (pagingHandler.onLoaded(date, listSize)) {
                        // The current list is copied before days are added, so LiveData receives a
                        // new list instance each time.
                        1 -> eventsLiveData.value =
                            (eventsLiveData.value ?: listOf()).toMutableList()
                                .apply { addAll(it.days.map { day -> day.mapToView() }) }
                        -1 -> eventsLiveData.value =
                            (eventsLiveData.value ?: listOf()).toMutableList()
                                .apply { addAll(0, it.days.map { day -> day.mapToView() }) }
                    }
                })
        )
    }

    /**
     * This only forwards the visible range; the handler decides whether a neighbouring month must
     * be loaded.
     */
    fun monitorEventsList(firstVisibleItem: Int, lastVisibleItem: Int) {
        pagingHandler.onScroll(firstVisibleItem, lastVisibleItem)
    }

    /**
     * Stores the language, then keeps only hints whose type is "diary". Each emission replaces the
     * whole hint list.
     */
    fun loadHints() {
        lang = sharedPreferencesRepository.getLanguage()
        observe(
            userRepository.getHints(),
            BaseSubscriber<List<HintDomain>>(
                onNext = {
                    hintsLiveData.value = it.filter { hintDomain -> hintDomain.type == "diary" }
                }
            )
        )
    }

    fun markHintAsShown(hint: HintDomain) {
        // The in-memory flag changes immediately. The stored update runs on the io scheduler with
        // its result and errors ignored.
        hint.isShown = true
        userRepository.markHintAsShown(hint)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * Any running window request is dropped. An equal window is not re-posted, which avoids
     * redrawing the calendar for unchanged data.
     */
    private fun getCalendarData() {
        if (calendarSubscriber?.isDisposed == false) {
            calendarSubscriber?.dispose()
        }

        calendarSubscriber = BaseSingleSubscriber(
            onError = {
                onCalendarLoadLiveData.value = true
            },
            onSuccess = {
                onCalendarLoadLiveData.value = false
                if (quarterLiveData.value != it.invoke())
                    quarterLiveData.value = it.invoke()
            }
        )

        // For a currentMonth in month 1 of year Y, previous is month 12 of Y-1 and next is month 2
        // of Y.
        val previous = YearMonth.of(currentMonth.year, currentMonth.month).minusMonths(1)
        val current = YearMonth.of(currentMonth.year, currentMonth.month)
        val next = YearMonth.of(current.year, current.month).plusMonths(1)

        execute(
            Single.zip(
                getCachedOrDownloadedMonth(previous),
                getCachedOrDownloadedMonth(current),
                getCachedOrDownloadedMonth(next),
                Function3 { previousData: CalendarProgressModel, currentData: CalendarProgressModel, nextData: CalendarProgressModel ->
                    {
                        Triple(
                            previous to previousData,
                            current to currentData,
                            next to nextData
                        )
                    }
                }
            ), calendarSubscriber!!
        )
    }

    /**
     * On a cache hit this returns the stored model without any network call. On a miss it
     * downloads the month, cuts each day down to primary emotions, attaches each emotion's view
     * model, and caches the result. Two concurrent misses for the same month both download, and
     * the later write wins.
     */
    private fun getCachedOrDownloadedMonth(month: YearMonth): Single<CalendarProgressModel> {
        return if (cacheMonth.contains(month)) {
            Single.just(cacheMonth[month])
        } else {
            calendarRepository.getCalendarProgressData(month.monthValue, month.year)
                .map { calendarProgress ->
                    val model: CalendarProgressModel = calendarProgress.mapToView()
                    // This is a synchronous call inside map, so it runs on whatever scheduler the
                    // download Single is executed on.
                    val emotions = emotionsRepository.getPrimaryEmotionsInstant()
                    // Grouping and taking the keys gives the distinct ids, so ids [1, 2, 2] become
                    // [1, 2].
                    val primaryNoParentEmotions =
                        emotions.groupBy { it.id }
                            .map { it.key }
                    // Entries whose id is not a primary emotion are removed from each day. A null
                    // data field skips both passes.
                    model.data?.forEach {
                        it.emotions = it.emotions.filter { primaryNoParentEmotions.contains(it.id) }
                    }

                    // After the filter, every remaining id appears in emotions, so each lookup
                    // finds its emotion.
                    model.data?.forEach { calendarProgressDayModel ->
                        calendarProgressDayModel.emotions.forEach { calendarEmotionProgressModel ->
                            calendarEmotionProgressModel.emotion =
                                emotions.find { it.id == calendarEmotionProgressModel.id }
                                    ?.mapToView()
                        }
                    }
                    cacheMonth[month] = model
                    model
                }
        }
    }

    /**
     * Reads currentMonth through the cache and flattens the emotions of all its days. It sums
     * counts per id and keeps the first entry's emotion. For example, day A {3: 2} and day B {3:
     * 1, 5: 4} give [(3, 3), (5, 4)]. Null data yields an empty list.
     */
    fun loadDataForPieChart() {
        if (monthDataWithParentSubscriber?.isDisposed == false) {
            monthDataWithParentSubscriber?.dispose()
        }

        monthDataWithParentSubscriber = BaseSingleSubscriber(
            onError = {
                onPieChartLoadLiveData.value = true
            },
            onSuccess = {
                onPieChartLoadLiveData.value = false

                val groupedByEmotion = it.data
                    ?.fold(listOf<CalendarEmotionProgressModel>()) { acc, day ->
                        acc + day.emotions
                    }?.groupBy { emotion -> emotion.id }

                val emotionsCount = groupedByEmotion?.map { (_, emotions) ->
                    val emotion = emotions.first()
                    CalendarEmotionProgressModel(
                        emotion.id,
                        emotions.sumBy { it.count },
                        emotion.emotion
                    )
                } ?: listOf()
                monthDataWithParentLiveData.value = emotionsCount
            }
        )

        execute(
            getCachedOrDownloadedMonth(
                YearMonth.of(currentMonth.year, currentMonth.month)
            ), this.monthDataWithParentSubscriber!!
        )
    }

    /**
     * zip pairs emissions by index, so the chart updates only after all three streams emit again.
     * The two emotion lists are required to arrive, but their values are not used.
     */
    fun loadDataForLineChart(month: LocalDate) {
        if (monthDataWithEmotionsSubscriber?.isDisposed == false) {
            monthDataWithEmotionsSubscriber?.dispose()
        }

        monthDataWithEmotionsSubscriber = BaseSubscriber(
            onError = {
                onLineChartLoadLiveData.value = true
            },
            onNext = {
                onLineChartLoadLiveData.value = false
                monthDataWithEmotionsLiveData.value = it.invoke()
            }
        )

        observe(
            Observable.zip(
                calendarRepository.getMonthData(month.monthValue, month.year)
                    .map { it.mapToView() },
                emotionsRepository.getAll(),
                emotionsRepository.getPrimaryEmotions(),
                Function3 { monthData: CalendarMonthModel, _: List<EmotionDomain>, _: List<EmotionDomain> ->
                    {
                        // Keys are list position + 1, capped at the month's length. A February of
                        // 28 days therefore keeps at most keys 1..28, and a first day with 2
                        // events gives 1 -> 2.0.
                        HashMap<Int, Double>().apply {
                            monthData.days.forEachIndexed { index, day ->
                                if (index < month.lengthOfMonth()) {
                                    put(index + 1, day.events.size.toDouble())
                                }
                            }
                        }
                    }
                }
            ), monthDataWithEmotionsSubscriber!!
        )
    }

    /**
     * On success the statistic is passed to loadPractices, which publishes it and clears the load
     * flag once practices are processed.
     */
    fun loadGeneralStatistic() {
        if (generalStatisticSubscriber?.isDisposed == false) {
            generalStatisticSubscriber?.dispose()
        }

        generalStatisticSubscriber = BaseSingleSubscriber(
            onError = {
                onGeneralStatisticLoadLiveData.value = true
            },
            onSuccess = {
                onGeneralStatisticLoadLiveData.value = true
                loadPractices(it.mapToView())
            }
        )

        execute(emotionsRepository.getUserEmotionStatistic(), generalStatisticSubscriber!!)
    }

    /**
     * The requested week's details are merged with the primary emotions through
     * combineEmotionDetails. Because the week result is a Single turned into an Observable, zip
     * emits at most once per call.
     */
    fun takeEmotionsWeek(month: LocalDate) {
        if (takeEmotionsWeekSubscriber?.isDisposed == false) {
            takeEmotionsWeekSubscriber?.dispose()
        }

        takeEmotionsWeekSubscriber = BaseSubscriber(
            onError = {
                onTakeEmotionsWeekLoadLiveData.value = true
            },
            onNext = {
                onTakeEmotionsWeekLoadLiveData.value = false
                takeEmotionsWeekLiveData.value = it
            }
        )

        // The date is sent as a two-digit day, two-digit month and four-digit year, separated by
        // dots.
        val startDate = month.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

        takeEmotionsWeekSubscriber?.let {
            observe(
                Observable.zip(
                    emotionsRepository.getPrimaryEmotions(),
                    emotionsRepository.takeEmotionsWeek(startDate).toObservable(),
                    BiFunction { t1: List<EmotionDomain>, t2: List<EmotionDetailDomain> ->
                        combineEmotionDetails(t1, t2)
                    }),
                it
            )
        }
    }

    /**
     * Works like takeEmotionsWeek but uses the month endpoint and its own subscriber, flag and
     * LiveData.
     */
    fun takeEmotionsMonth(month: LocalDate) {
        if (takeEmotionsMonthSubscriber?.isDisposed == false) {
            takeEmotionsMonthSubscriber?.dispose()
        }

        takeEmotionsMonthSubscriber = BaseSubscriber(
            onError = {
                onTakeEmotionsMonthLoadLiveData.value = true
            },
            onNext = {
                onTakeEmotionsMonthLoadLiveData.value = false
                takeEmotionsMonthLiveData.value = it
            }
        )

        val startDate = month.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

        takeEmotionsMonthSubscriber?.let {
            observe(
                Observable.zip(
                    emotionsRepository.getPrimaryEmotions(),
                    emotionsRepository.takeEmotionsMonth(startDate).toObservable(),
                    BiFunction { t1: List<EmotionDomain>, t2: List<EmotionDetailDomain> ->
                        combineEmotionDetails(t1, t2)
                    }),
                it
            )
        }
    }

    /**
     * Works like takeEmotionsWeek but uses the year endpoint and its own subscriber, flag and
     * LiveData.
     */
    fun takeEmotionsYear(date: LocalDate) {
        if (takeEmotionsYearSubscriber?.isDisposed == false) {
            takeEmotionsYearSubscriber?.dispose()
        }

        takeEmotionsYearSubscriber = BaseSubscriber(
            onError = {
                onTakeEmotionsYearLoadLiveData.value = true
            },
            onNext = {
                onTakeEmotionsYearLoadLiveData.value = false
                takeEmotionsYearLiveData.value = it
            }
        )

        val startDate = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

        takeEmotionsYearSubscriber?.let {
            observe(
                Observable.zip(
                    emotionsRepository.getPrimaryEmotions(),
                    emotionsRepository.takeEmotionsYear(startDate).toObservable(),
                    BiFunction { t1: List<EmotionDomain>, t2: List<EmotionDetailDomain> ->
                        combineEmotionDetails(t1, t2)
                    }),
                it
            )
        }
    }

    /**
     * The statistic is published when processed equals total. After a success both counters grow
     * by the list size; after an error both stay 0. Either way checkProgress posts the statistic,
     * even for an empty list. The IntRefs let the callback add theory and practice counts through
     * shared references.
     */
    fun loadPractices(generalEmotionStatisticModel: GeneralEmotionStatisticModel) {
        var processed = 0
        var total = 0
        val totalTheoriesCount = Ref.IntRef()
        val totalPracticesCount = Ref.IntRef()

        fun checkProgress() {
            if (processed == total) {
                generalStatisticLiveData.postValue(generalEmotionStatisticModel)
                onGeneralStatisticLoadLiveData.postValue(false)
            }
        }
        // The subscriber ignores the result; all the work happens in the doOn hooks. postValue is
        // used because these hooks may run off the main thread.
        execute(
            practicesRepository.getPracticesWithCategoriesSingle()
                .doOnSuccess { fullPractices ->
                    total += fullPractices.size
                    // Registers a paging handler per category and counts theories and practices
                    // into the statistic.
                    PracticesLoadCallback(
                        generalEmotionStatisticModel, totalTheoriesCount, totalPracticesCount, this
                    ).invoke(fullPractices)
                    processed += fullPractices.size
                    checkProgress()
                }
                .doOnError {
                    checkProgress()
                },
            BaseSingleSubscriber(onSuccess = {})
        )
    }

    /**
     * Handlers without a category id load nothing. Results and errors are reported with the
     * requested offset so the handler can match the page.
     */
    internal fun loadPracticesPage(handler: PracticePagingHandler, limit: Int, offset: Int) {
        handler.category?.id?.let {
            execute(
                practicesRepository.loadPractices(it, "", limit, offset),
                BaseSingleSubscriber(
                    onError = {
                        handler.onLoadError(offset)
                    },
                    onSuccess = {
                        handler.onLoaded(offset, it)
                    }
                )
            )
        }
    }

    /**
     * Each detail gets its matching emotion from t1, or null if none matches. Details are kept
     * only when their id is among the primary ids, then totals are summed per id. For example,
     * details (2, 3), (2, 1) and (9, 4) with primaries {2} give [(2, 4)].
     */
    private fun combineEmotionDetails(
        t1: List<EmotionDomain>,
        t2: List<EmotionDetailDomain>
    ): List<EmotionDetailModel> {

        val primaryEmotionsId = t1.groupBy { it.id }.map { it.key }
        val emotionDetailModels = t2.map { emotionDetailDomain ->
            val emotion = t1.find { diaryEmotion -> diaryEmotion.id == emotionDetailDomain.id }
            val emotionDetail = emotionDetailDomain.mapToView()
            emotionDetail.also {
                it.emotion = emotion?.mapToView()
                it.id = emotion?.id ?: it.id
            }
        }.filter { primaryEmotionsId.contains(it.id) }

        val groupedByEmotion = emotionDetailModels.groupBy { it.id }
            .map {
                val emotion = it.value.first()
                EmotionDetailModel(
                    emotion.id,
                    it.value.sumBy { emotion -> emotion.total },
                    emotion.emotion
                )
            }
        return groupedByEmotion
    }

    companion object {
        /**
         * Joins the lists in argument order, and calling it with no lists returns an empty list.
         */
        fun <T> concatenate(vararg lists: List<T>): List<T> {
            return listOf(*lists).flatten()
        }
    }
}
