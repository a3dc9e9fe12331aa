/*
 * Checks backend behaviour the app depends on, using its own Retrofit API and the repositories
 * that Repos builds. One test covers how a revoked token and validation failures reach the screen
 * and the error helpers. Another covers limit and offset paging for practices and search. The last
 * covers how the calendar month totals, per-emotion progress and statistics are derived from
 * stored emotion marks.
 */
package com.elravio.app.infra

import com.elravio.app.AppTest
import com.elravio.app.R
import com.elravio.app.domain.model.CalendarEmotionProgressDomain
import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.remote.util.ErrorHandler.ErrorType
import com.elravio.app.remote.util.ErrorHandler.errorType
import com.elravio.app.util.ErrorHandler.Companion.getErrorMessageFromErrorBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The rules of the backend replacement that the jobs rest on, through the app's Retrofit client and repositories. */
class BackendRulesTest : AppTest() {

    @Test
    fun unknownOrMissingTokenIs401AndValidationErrorsReadAsTheAppShowsThem() {
        signUp()
        val r = Repos(app)
        // Overwrites the signed-up token with one the server does not know, before the app starts.
        r.prefs.saveToken("revoked")
        val activity = startApp()
        // Starting with that token lands on welcome with the server's message visible, and the app
        // empties the stored token, read back as "" next.
        waitUntil { activity.mainNav().currentDestination?.id == R.id.navigation_welcome && "Unauthenticated." in visibleTexts(activity.window.decorView) }
        assertEquals("", r.prefs.getToken())
        val e = assertThrows(HttpException::class.java) { r.users.getUserFromApi().await() }
        // errorType classifies the 401 as ErrorType.AUTH.
        assertEquals(401 to ErrorType.AUTH, e.code() to errorType(e))
        val invalid = assertThrows(HttpException::class.java) { r.users.login("nobody@example.com", "wrong-pass", "tok").await() }
        assertEquals(422, invalid.code())
        assertEquals("These credentials do not match our records.",
            getErrorMessageFromErrorBody(invalid.response()?.errorBody(), invalid.code(), app))
        // a field with two messages shows its first
        val mail = "two${System.nanoTime()}@example.com"
        r.users.registerEmail("Ann", mail, "secret123", "en", "tok", null).await()
        r.users.resetPassword(mail).await()
        // Uses the restore code the backend recorded for this address, so only the password rules
        // can fail.
        val two = assertThrows(HttpException::class.java) { api().restorePassword(mail, "short", "other", backend.lastRestoreCode(mail), "tok").await() }
        assertEquals("The password must be at least 8 characters.", getErrorMessageFromErrorBody(two.response()?.errorBody(), two.code(), app))
    }

    @Test
    fun practicesArePagedByLimitAndOffset() {
        val r = Repos(app)
        r.register()
        r.practices.updateCategoriesWithPractices().await()
        // Paging with limit 20 at offsets 0, 20 and 40 loads 20, 7 and 0 practices, and the empty
        // third page marks the end.
        assertEquals(listOf(20, 7, 0), listOf(0, 20, 40).map { r.practices.loadPractices(MEDITATIONS, "", 20, it).await() })
        // The 27 stored ids are distinct, so consecutive pages do not overlap.
        assertEquals(27, r.practices.getPractices(MEDITATIONS, "").await().map { it.id }.distinct().size)
        val page = r.practices.searchPractices("e", 3, 0).await()
        // The offset counts items, not pages: limit 2 at offset 1 returns the second and third
        // hits of the first three.
        assertEquals(page.drop(1).take(2).map { it.id }, r.practices.searchPractices("e", 2, 1).await().map { it.id })
    }

    @Test
    fun calendarAndStatisticsAreCountedFromMarks() {
        val r = Repos(app)
        r.register()
        r.emotions.updateEmotions().await()
        val (first, second) = r.emotions.getPrimaryEmotions().await()
        val child = r.emotions.getEmotionsGroup(first.id).await().first { it.parentId == first.id }
        val now = LocalDateTime.now()
        // Three marks today: two on a child of the first primary emotion, only one of them with a
        // note, and one on the second primary emotion.
        listOf(child.id to "noted", child.id to "", second.id to "").forEach { (id, note) -> r.emotions.setEmotion(id, 4, note, 0, now).await() }

        r.calendar.updateEvents(now.monthValue, now.year).await()
        val month = r.calendar.getMonthData(now.monthValue, now.year).await()
        // Totals are 3 emotions, 0 practices and 1 note; the mark with an empty note is not
        // counted as a note.
        assertEquals(listOf(3, 0, 1), listOf(month.emotionsCount, month.practicesCount, month.notesCount))
        assertEquals(3, month.days.single { it.day == now.dayOfMonth }.events.size)
        val counts = listOf(first.id to 2, second.id to 1)
        // Progress groups marks under their primary emotion, so the child's two marks count for
        // first: first has 2, second has 1.
        assertEquals(counts.map { CalendarEmotionProgressDomain(it.first, it.second) },
            r.calendar.getCalendarProgressData(now.monthValue, now.year).await().data.single().emotions)
        assertEquals(3, r.emotions.getUserEmotionStatistic().await().emotions)
        assertEquals(counts.map { EmotionDetailDomain(it.first, it.second) },
            r.emotions.takeEmotionsWeek(now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))).await())
    }

    private companion object {
        const val MEDITATIONS = 10
    }
}
