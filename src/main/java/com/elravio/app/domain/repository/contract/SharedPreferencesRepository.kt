/*
 * Declares synchronous, non-reactive accessors for app state. They cover the token, user and
 * language, one-time screen and dialog flags with their setters, the playing practice,
 * subscription status, cached calendar counters and registration date, and a session counter for
 * the unlock-year dialog.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.domain.model.UserDomain
import java.time.LocalDate

interface SharedPreferencesRepository {
    fun saveRecreatePerformed()
    fun removeRecreatePerformed()
    fun getToken(): String
    fun isPracticeVisited(): Boolean
    fun getUser(): UserDomain?
    fun getUserRegistrationMonth(): LocalDate?

    // playing practice
    fun isPracticePlaybackEnded(practiceId: Int): Boolean
    fun setPracticePlaybackEnded(playbackEnded: Boolean)
    fun getPlayingPractice(): PracticeDomain?

    fun saveUser(user: UserDomain)
    fun isLoggedIn(): Boolean

    fun getLanguage(): String
    fun isFirstLaunch(): Boolean
    fun isRecreatePerformed(): Boolean
    fun isEqTestProposalDialogShown(): Boolean
    fun onBoardShown(): Boolean
    fun quotesScreenIsShown(): Boolean
    fun setPracticeVisited()
    fun setEqTestProposalDialogShown()
    fun isNeedToShowEqTestInvite(): Boolean
    fun setEqTestResult(eqTest: EqTestDomain)
    fun setEqTestInviteShown()
    fun saveToken(token: String)
    fun logout()
    fun saveLanguage(language: String)
    /**
     * The result is nullable, so callers must handle the case where nothing is stored for the
     * given test id.
     */
    fun getEqTestResultAndClear(testId: Int): EqTestDomain?
    fun setPlayingPractice(practice: PracticeDomain?)
    fun setQuotesScreenResult(result: Boolean)
    fun isNeedToShowSubscriptionScreen(): Boolean
    fun setSubscriptionScreenShown()
    fun isSubscribed(): Boolean
    /**
     * All three arguments are nullable, the same shape as
     * SubscriptionsRepository.saveSubscription.
     */
    fun setSubscription(status: String?, sku: String?, expiryTime: Long?)
    fun getActiveSubscription(): SubscriptionDomain?
    fun getCalendarData(): CalendarMonthDomain
    /**
     * CalendarRepositoryImpl.updateEvents calls this only when all three API counts are non-null.
     */
    fun setCalendarData(practicesCount: Int, emotionsCount: Int, notesCount: Int)
    fun setUserRegistrationDate(date: LocalDate)
    fun isNeedToShowUnlockYearDialog(): Boolean
    fun increaseShowUnlockSessionsCounter()
    fun resetShowUnlockSessionsCounter()
    fun isNeedToResetYearDialog(): Boolean
}
