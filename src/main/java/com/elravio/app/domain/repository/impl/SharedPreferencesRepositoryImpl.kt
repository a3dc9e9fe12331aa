/*
 * Persists session, user, playback, calendar, EQ test and subscription state in one private
 * SharedPreferences file, with users, practices and test results stored as Gson JSON. Companion
 * functions read the same file from a bare Context, so code without an instance gets the same
 * answers for login, language and onboarding. Several flags are one-shot: isFirstLaunch and
 * onBoardShown return the old value and set the flag in the same call. The device country from the
 * SIM or network gates the unlock-year dialog and the subscription check. Writes use apply, so
 * later reads in the process see them at once while the disk write happens asynchronously.
 */
package com.elravio.app.domain.repository.impl

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.elravio.app.domain.model.CalendarMonthDomain
import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.domain.model.UserDomain
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject

class SharedPreferencesRepositoryImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : SharedPreferencesRepository {

    /**
     * All keys live in the single file named by NAME_PREFERENCES, so logout clears every one of
     * them at once.
     */
    companion object {
        const val NAME_PREFERENCES = "eq_preferences"
        const val KEY_TOKEN = "token"
        const val KEY_USER = "user"
        const val KEY_LANGUAGE = "language"
        const val KEY_PLAYING_PRACTICE = "playing_practice"
        const val KEY_PLAYING_PRACTICE_ENDED_ID = "playing_practice_playback_ended_id"
        const val KEY_PLAYING_PRACTICE_ENDED = "playing_practice_playback_ended"
        const val KEY_CALENDAR_PRACTICES_COUNT = "calendar_practices_count"
        const val KEY_CALENDAR_EMOTIONS_COUNT = "calendar_emotions_count"
        const val KEY_CALENDAR_NOTES_COUNT = "calendar_notes_count"
        const val KEY_USER_REGISTRATION_DATE = "user_registration_date"
        const val KEY_UNLOCK_YEAR_SESSION_COUNT = "unlock_year_sessions_count"
        const val KEY_EQ_TEST_ID = "eq_test_id"
        const val KEY_EQ_TEST_RESULT = "eq_test_result"
        const val KEY_SUBSCRIPTION_STATUS = "sub_status"
        const val KEY_SUBSCRIPTION_SKU = "sub_sku"
        const val KEY_SUBSCRIPTION_EXPIRY_TIME = "sub_expiry_date"
        const val KEY_RECREATE_PERFORMED = "recreate_performed"
        const val KEY_FIRST_LAUNCH_PERFORMED = "first_launch_performed"
        const val KEY_QUOTES = "key_quotes"
        const val KEY_ONBOARDING = "key_onboarding"
        const val KEY_PRACTICE_VISITED = "key_practice_visited"
        const val SUBSCRIPTION_STATUS_ACTIVE = "active"
        const val SUBSCRIPTION_STATUS_HOLD = "hold"
        const val KEY_EQ_TEST_PROPOSAL_DIALOG = "key_eq_test_proposal_dialog"
        const val KEY_SUBSCRIPTION_SCREEN_NEEDED = "subscription_screen_needed"
        const val KEY_EQ_TEST_INVITE_NEEDED = "eq_test_invite_needed"

        /**
         * Logged in means both the user and token keys exist, whatever their values.
         */
        fun isLoggedIn(context: Context): Boolean {
            val preferences = context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE)
            return preferences.contains(KEY_USER) && preferences.contains(KEY_TOKEN)
        }

        /**
         * A missing or empty stored language falls back to the device locale's language code, for
         * example "en".
         */
        fun getLanguage(context: Context): String {
            val preferences = context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE)
            return preferences.getString(KEY_LANGUAGE, "").let { if (it.isNullOrEmpty()) Locale.getDefault().language else it }
        }

        /**
         * Returns false on the first call and true afterwards, because the flag is set before
         * returning. It shares its key with the instance onBoardShown.
         */
        fun onBoardShown(context: Context): Boolean {
            val preferences = context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE)
            val result: Boolean = preferences.getBoolean(KEY_ONBOARDING, false)
            preferences.edit()
                .putBoolean(KEY_ONBOARDING, true)
                .apply()

            return result
        }
    }

    private val sharedPreferences = context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE)

    override fun isLoggedIn(): Boolean {
        return sharedPreferences.contains(KEY_USER) && sharedPreferences.contains(KEY_TOKEN)
    }

    /**
     * clear removes every key, including first-launch, onboarding, registration date and
     * subscription data, not only the session.
     */
    override fun logout() {
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    /**
     * A user with an empty lastActivity sets both the subscription screen and EQ test invite
     * flags. A later save with a non-empty value does not remove them.
     */
    override fun saveUser(user: UserDomain) {

        sharedPreferences.edit().apply {
            putString(KEY_TOKEN, user.token)
            // The token is kept under its own key, not inside the stored user
            putString(KEY_USER, gson.toJson(user.copy(token = "")))

            if (user.lastActivity.isEmpty()) {
                putBoolean(KEY_SUBSCRIPTION_SCREEN_NEEDED, true)
                putBoolean(KEY_EQ_TEST_INVITE_NEEDED, true)
            }

            apply()
        }
    }

    /**
     * The returned user carries an empty token because it was stored that way; the token comes
     * from getToken.
     */
    override fun getUser(): UserDomain? {
        val user = sharedPreferences.getString(KEY_USER, null)

        return user?.let { gson.fromJson(it, UserDomain::class.java) }
    }

    override fun setSubscriptionScreenShown() {
        sharedPreferences.edit()
            .remove(KEY_SUBSCRIPTION_SCREEN_NEEDED)
            .apply()
    }

    override fun setEqTestInviteShown() {
        sharedPreferences.edit()
            .remove(KEY_EQ_TEST_INVITE_NEEDED)
            .apply()
    }

    override fun isNeedToShowEqTestInvite(): Boolean {
        return sharedPreferences.getBoolean(KEY_EQ_TEST_INVITE_NEEDED, false)
    }

    /**
     * Only devices whose country is "us" can see it, and an absent counter reads as 1. Trace:
     * absent gives true; the first increase stores 1, which is still true; the next gives 2 and
     * false. reset stores 0, which shows false until one increase brings it back to 1.
     */
    override fun isNeedToShowUnlockYearDialog(): Boolean {
        if (getUserCountry(context) != "us") return false
        val sessionsCount = sharedPreferences.getInt(KEY_UNLOCK_YEAR_SESSION_COUNT, 1)
        return sessionsCount == 1
    }

    override fun increaseShowUnlockSessionsCounter() {
        val sessionsCount = sharedPreferences.getInt(KEY_UNLOCK_YEAR_SESSION_COUNT, 0)

        sharedPreferences.edit()
            .putInt(KEY_UNLOCK_YEAR_SESSION_COUNT, sessionsCount + 1)
            .apply()
    }

    /**
     * Becomes true once the counter reaches 5; the counter is not changed here.
     */
    override fun isNeedToResetYearDialog(): Boolean {
        val sessionsCount = sharedPreferences.getInt(KEY_UNLOCK_YEAR_SESSION_COUNT, 0)
        return sessionsCount >= 5
    }

    override fun resetShowUnlockSessionsCounter() {
        sharedPreferences.edit()
            .putInt(KEY_UNLOCK_YEAR_SESSION_COUNT, 0)
            .apply()
    }

    override fun isNeedToShowSubscriptionScreen(): Boolean {

        return false
    }

    override fun saveToken(token: String) {
        sharedPreferences.edit()
                .putString(KEY_TOKEN, token)
                .apply()
    }

    override fun getToken(): String {
        return sharedPreferences.getString(KEY_TOKEN, "") ?: ""
    }

    override fun saveLanguage(language: String) {
        sharedPreferences.edit()
            .putString(KEY_LANGUAGE, language)
            .apply()
    }

    override fun getLanguage(): String {
        return sharedPreferences.getString(KEY_LANGUAGE, "").let { if (it.isNullOrEmpty()) Locale.getDefault().language else it }
    }

    /**
     * A null practice is stored as the JSON "null", which reads back as null. The ended markers
     * are cleared whenever the new id differs from the stored ended id, and a null practice always
     * differs.
     */
    override fun setPlayingPractice(practice: PracticeDomain?) {
        sharedPreferences.edit().putString(KEY_PLAYING_PRACTICE, gson.toJson(practice)).apply()
        if (practice?.id != sharedPreferences.getInt(KEY_PLAYING_PRACTICE_ENDED_ID, 0)) {
            sharedPreferences.edit().remove(KEY_PLAYING_PRACTICE_ENDED_ID).remove(KEY_PLAYING_PRACTICE_ENDED).apply()
        }
    }

    /**
     * The returned copy always has isPlaying true; the stored JSON keeps its own value.
     */
    override fun getPlayingPractice(): PracticeDomain? {
        val practice = sharedPreferences.getString(KEY_PLAYING_PRACTICE, null)?.let { gson.fromJson(it, PracticeDomain::class.java) }
        practice?.copy(isPlaying = true)?.let { return it }
        return null
    }

    /**
     * true records the ended flag against the current playing practice's id. false, or no playing
     * practice, removes both ended keys.
     */
    override fun setPracticePlaybackEnded(playbackEnded: Boolean) {
        if (playbackEnded) {
            getPlayingPractice()?.let {
                sharedPreferences.edit().putInt(KEY_PLAYING_PRACTICE_ENDED_ID, it.id).putBoolean(KEY_PLAYING_PRACTICE_ENDED, playbackEnded).apply()
            }
        }
        if (playbackEnded.not() || getPlayingPractice() == null) {
            sharedPreferences.edit().remove(KEY_PLAYING_PRACTICE_ENDED_ID).remove(KEY_PLAYING_PRACTICE_ENDED).apply()
        }
    }

    /**
     * The stored flag counts only for the id it was saved with; any other id gets false.
     */
    override fun isPracticePlaybackEnded(practiceId: Int): Boolean {
        return if (sharedPreferences.getInt(KEY_PLAYING_PRACTICE_ENDED_ID, 0) == practiceId) {
             sharedPreferences.getBoolean(KEY_PLAYING_PRACTICE_ENDED, false)
        } else false
    }

    override fun setCalendarData(practicesCount: Int, emotionsCount: Int, notesCount: Int) {
        sharedPreferences.edit()
            .putInt(KEY_CALENDAR_PRACTICES_COUNT, practicesCount)
            .putInt(KEY_CALENDAR_EMOTIONS_COUNT, emotionsCount)
            .putInt(KEY_CALENDAR_NOTES_COUNT, notesCount)
            .apply()
    }

    /**
     * Month, year and day list are fixed values; only the three counts come from storage, each
     * defaulting to 0.
     */
    override fun getCalendarData(): CalendarMonthDomain {
        return CalendarMonthDomain(Month.JANUARY,
                2020,
                emptyList(),
                sharedPreferences.getInt(KEY_CALENDAR_PRACTICES_COUNT, 0),
                sharedPreferences.getInt(KEY_CALENDAR_EMOTIONS_COUNT, 0),
                sharedPreferences.getInt(KEY_CALENDAR_NOTES_COUNT, 0))
    }

    /**
     * Stored as an ISO yyyy-MM-dd string, which getUserRegistrationMonth parses back.
     */
    override fun setUserRegistrationDate(date: LocalDate) {
        sharedPreferences.edit()
            .putString(KEY_USER_REGISTRATION_DATE, date.format(DateTimeFormatter.ISO_LOCAL_DATE))
            .apply()
    }

    /**
     * Returns the full stored day. An absent value or one that fails to parse gives null rather
     * than an exception.
     */
    override fun getUserRegistrationMonth(): LocalDate? {
        val date = sharedPreferences.getString(KEY_USER_REGISTRATION_DATE, null)
        return date?.let {
            try {
                 LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
            } catch (e: DateTimeParseException) { null }
        }
    }

    /**
     * The id is stored under its own key so a lookup can match it without parsing the JSON.
     */
    override fun setEqTestResult(eqTest: EqTestDomain) {
        val result = gson.toJson(eqTest)
        sharedPreferences.edit()
            .putInt(KEY_EQ_TEST_ID, eqTest.id)
            .putString(KEY_EQ_TEST_RESULT, result)
            .apply()
    }

    /**
     * Any call with a mismatched id removes both keys. Example: with id 12 stored, asking for 12
     * returns the parsed result and removes it, while asking for 9 returns null and discards it.
     * If parsing throws, the keys stay and null is returned.
     */
    override fun getEqTestResultAndClear(testId: Int): EqTestDomain? {
        var result: EqTestDomain? = null
        if (sharedPreferences.getInt(KEY_EQ_TEST_ID, 0) == testId) {
            try {
                val resultJson = sharedPreferences.getString(KEY_EQ_TEST_RESULT, "{}")
                result = gson.fromJson(resultJson, EqTestDomain::class.java)
                sharedPreferences.edit()
                    .remove(KEY_EQ_TEST_ID)
                    .remove(KEY_EQ_TEST_RESULT)
                    .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            sharedPreferences.edit()
                .remove(KEY_EQ_TEST_ID)
                .remove(KEY_EQ_TEST_RESULT)
                .apply()
        }

        return result
    }

    override fun isSubscribed(): Boolean {
        val country = getUserCountry(context)

        // Users with a known country outside the US are treated as subscribed
        if (country.isNullOrEmpty().not() && country != "us") return true
        // With no country known, access needs a stored status of "active" and an expiry time in
        // milliseconds still later than now.
        return sharedPreferences.getString(KEY_SUBSCRIPTION_STATUS, "") == SUBSCRIPTION_STATUS_ACTIVE &&
                sharedPreferences.getLong(KEY_SUBSCRIPTION_EXPIRY_TIME, 0L) > System.currentTimeMillis()
    }

    /**
     * Tries the SIM country first, then the network country unless the phone type is CDMA. Each is
     * accepted only as a two-letter code and lowercased, so "US" becomes "us". Any exception, such
     * as a failed cast of the service, gives null.
     */
    private fun getUserCountry(context: Context): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) {
                return simCountry.lowercase(Locale.US)
            }
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.US)
                }
            }
            null
        } catch (e: Exception) { null }
    }

    /**
     * A null status is passed to putString, which in SharedPreferences removes the key. A null sku
     * or expiry explicitly removes its key.
     */
    override fun setSubscription(status: String?, sku: String?, expiryTime: Long?) {
        sharedPreferences.edit().apply {
            putString(KEY_SUBSCRIPTION_STATUS, status)
            sku?.let { putString(KEY_SUBSCRIPTION_SKU, it) } ?: remove(KEY_SUBSCRIPTION_SKU)
            expiryTime?.let { putLong(KEY_SUBSCRIPTION_EXPIRY_TIME, it) } ?: remove(KEY_SUBSCRIPTION_EXPIRY_TIME)
        }.apply()
    }

    /**
     * "hold" counts whatever the expiry, while "active" counts only while unexpired. A missing sku
     * comes back as "" and a missing expiry as 0.
     */
    override fun getActiveSubscription(): SubscriptionDomain? {
        val subStatus = sharedPreferences.getString(KEY_SUBSCRIPTION_STATUS, "") ?: ""
        val subSku = sharedPreferences.getString(KEY_SUBSCRIPTION_SKU, "") ?: ""
        val subExpiry = sharedPreferences.getLong(KEY_SUBSCRIPTION_EXPIRY_TIME, 0L)
        val isSubscription = sharedPreferences.getString(KEY_SUBSCRIPTION_STATUS, "") == SUBSCRIPTION_STATUS_HOLD || (sharedPreferences.getString(KEY_SUBSCRIPTION_STATUS, "") == SUBSCRIPTION_STATUS_ACTIVE && sharedPreferences.getLong(KEY_SUBSCRIPTION_EXPIRY_TIME, 0L) > System.currentTimeMillis())
        return if (isSubscription) SubscriptionDomain(subStatus, subSku, subExpiry) else null

    }

    override fun saveRecreatePerformed() {
        sharedPreferences.edit()
                .putBoolean(KEY_RECREATE_PERFORMED, true)
                .apply()
    }

    override fun removeRecreatePerformed() {
        sharedPreferences.edit()
                .remove(KEY_RECREATE_PERFORMED)
                .apply()
    }

    override fun isRecreatePerformed(): Boolean {
        return sharedPreferences.getBoolean(KEY_RECREATE_PERFORMED, false)
    }

    /**
     * Returns true only on the first call after install or after logout clears the key, since the
     * flag is written on that call.
     */
    override fun isFirstLaunch(): Boolean {
        val firstLaunchPerformed = sharedPreferences.getBoolean(KEY_FIRST_LAUNCH_PERFORMED, false)
        if (firstLaunchPerformed.not()) {
            sharedPreferences.edit()
                .putBoolean(KEY_FIRST_LAUNCH_PERFORMED, true)
                .apply()
        }
        return firstLaunchPerformed.not()
    }

    override fun quotesScreenIsShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_QUOTES, false)
    }

    override fun setQuotesScreenResult(result: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_QUOTES, result)
            .apply()
    }

    /**
     * Same one-shot flag as the companion onBoardShown, so a call to either marks it shown for
     * both.
     */
    override fun onBoardShown(): Boolean {
        val result: Boolean = sharedPreferences.getBoolean(KEY_ONBOARDING, false)
        sharedPreferences.edit()
            .putBoolean(KEY_ONBOARDING, true)
            .apply()

        return result
    }

    override fun setPracticeVisited() {
        sharedPreferences.edit()
            .putBoolean(KEY_PRACTICE_VISITED, true)
            .apply()
    }

    override fun isPracticeVisited(): Boolean {
        return sharedPreferences.getBoolean(KEY_PRACTICE_VISITED, false)
    }

    override fun setEqTestProposalDialogShown() {
        sharedPreferences.edit()
            .putBoolean(KEY_EQ_TEST_PROPOSAL_DIALOG, true)
            .apply()
    }

    override fun isEqTestProposalDialogShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_EQ_TEST_PROPOSAL_DIALOG, false)
    }
}
