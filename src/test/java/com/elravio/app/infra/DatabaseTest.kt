/*
 * Builds the app's repositories straight from its DI modules' provider functions and runs them
 * against the app database and the backend. Repos shares one preferences repository and API
 * client, and creates the database and each repository on first use. The await helpers turn Rx
 * results into plain values. One test stores and reads back each kind of row through the
 * repositories. The other rewrites the file into a version 1 schema and checks that opening it
 * migrates to version 4 with its data kept.
 */
package com.elravio.app.infra

import android.database.sqlite.SQLiteDatabase
import com.elravio.app.AppTest
import com.elravio.app.EqApp
import com.elravio.app.data.db.EqDatabase
import com.elravio.app.di.DatabaseModule
import com.elravio.app.di.NetworkModule
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository.DownloadStatus
import com.elravio.app.domain.repository.impl.*
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.*
import org.junit.Test
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The app's repositories over its own EqDatabase (DatabaseModule) and Retrofit client (NetworkModule). */
internal class Repos(app: EqApp) {
    /**
     * This one prefs instance goes both to the Retrofit client and to every repository that takes
     * prefs.
     */
    val prefs = SharedPreferencesRepositoryImpl(app, NetworkModule.provideGson())
    val api = NetworkModule.provideApi(NetworkModule.provideRetrofit(app, NetworkModule.provideGsonConvertor(), prefs))
    /**
     * Lazy, so building Repos does not open the database; the migration test relies on the file
     * staying as it was edited until first use.
     */
    val db by lazy { DatabaseModule.provideEqDatabase(app) }
    val users by lazy { UserRepositoryImpl(prefs, db, api) }
    val emotions by lazy { EmotionsRepositoryImpl(db, api) }
    val practices by lazy { PracticesRepositoryImpl(prefs, db, api) }
    val calendar by lazy { CalendarRepositoryImpl(prefs, db, api) }

    /**
     * Each call registers a new unique address and blocks until sign-up completes, so later calls
     * run signed in.
     */
    fun register() = users.registerEmail("Ann", "ann${System.nanoTime()}@example.com", "secret123", "en", "tok", null).await()
}

// Room refuses the main thread (the test's), so calls run on the io scheduler and the test blocks for the first result.
internal fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
/**
 * Takes only the first emission; anything the observable emits later is ignored.
 */
internal fun <T : Any> Observable<T>.await(): T = subscribeOn(Schedulers.io()).blockingFirst()
internal fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()
/**
 * Runs a plain, non-Rx block such as a direct DAO call on the io scheduler and blocks for its
 * value.
 */
internal fun <T : Any> background(block: () -> T): T = Single.fromCallable(block).await()

class DatabaseTest : AppTest() {

    @Test
    fun repositoriesStoreAndReadBackEachKindOfRow() {
        val r = Repos(app)
        r.register()
        with(r.emotions) {
            updateEmotions().await()
            val primary = getPrimaryEmotions().await()
            // Ten primary emotions are stored, and the instant read must return the same list as
            // the Rx read.
            assertEquals(10, primary.size)
            assertEquals(primary, background { getPrimaryEmotionsInstant() })
            // The first stored child of the first primary emotion; first throws if there is none.
            val child = getEmotionsGroup(primary[0].id).await().first { it.parentId == primary[0].id }
            updateActivities().await()
            assertTrue(getActivities().await().isNotEmpty())
            saveEmotionToBeSent(child.id, 5, "queued", 0, LocalDateTime.now()).await()
            // A mark stored again under its id replaces the queued one.
            assertEquals(listOf(6), background { r.db.emotionMarkDao().run { insert(getAll().single().copy(point = 6)); getAll().map { it.point } } })
            // sendAllMarks must report true for the replaced queued mark.
            assertTrue(sendAllMarks().await())
        }
        val practices = r.practices
        // A practice opened by its id (a deep link) before the categories are stored still shows.
        practices.loadPractice(149).await()
        // Before categories are stored, a practice loaded by id has horizontalImage false.
        assertFalse(practices.getPractice(149).await().horizontalImage)
        practices.updateCategoriesWithPractices().await()
        // The first category that has types and at least one practice; first throws if none
        // qualifies.
        val (category, list) = practices.getPracticesWithCategoriesSingle().await().first { (c, p) -> c.types.isNotEmpty() && p.isNotEmpty() }
        assertTrue(practices.getCategories().await().first { it.id == category.id }.types.isNotEmpty())
        val practice = list[0]
        assertTrue(practice.images.isNotEmpty())
        practices.sendPracticeRepeat(practice.id, LocalTime.of(9, 30), 5).await()
        // The 9:30 time and 5 days sent as a repeat are read back from the stored practice.
        practices.getPractice(practice.id).await().let { assertEquals(LocalTime.of(9, 30) to 5, it.repeatTime to it.repeatDays) }

        val downloads = PracticesDownloadRepositoryImpl(r.db, r.api, practices, File(app.filesDir, "d").apply { mkdirs() }.path)
        // toList collects every status until the download completes: DOWNLOADING, then DOWNLOADED,
        // nothing else.
        assertEquals(listOf(DownloadStatus.DOWNLOADING, DownloadStatus.DOWNLOADED), downloads.downloadPractice(practice.id).toList().await())
        // downloaded holds the saved file's path, and that file must exist.
        assertTrue(File(practices.getPractice(practice.id).await().downloaded).exists())

        val now = LocalDate.now()
        // Listened time is sent formatted as yyyy-MM-dd HH:mm.
        practices.markPracticeListened(practice.id, "fine", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))).await()
        r.calendar.updateEvents(now.monthValue, now.year).await()
        val month = r.calendar.getMonthData(now.monthValue, now.year).await()
        // The month's events carry both the emotion mark's note and the listened practice's note.
        assertEquals(setOf("queued", "fine"), month.days.flatMap { it.events }.map { it.note }.toSet())
        // The month counts one emotion and one practice.
        assertEquals(1 to 1, month.emotionsCount to month.practicesCount)

        val eq = EqTestRepositoryImpl(r.db, r.api)
        val test = eq.sendResults(1, 2, 3, 4, 5).await()
        assertEquals(listOf(test.id), eq.getAllTests().filter { it.isNotEmpty() }.await().map { it.id })
        // Reading the test back by id gives the sent result with all five practice lists null.
        assertEquals(test.copy(awarenessPractices = null, yourEmotionsPractices = null, motivationPractices = null,
            empathyPractices = null, peopleEmotionsPractices = null), eq.getTest(test.id).await())

        assertTrue(r.users.saveHints().await().isNotEmpty())
        val hint = r.users.getHints().await()[0]
        // The hint is passed with isShown already set, and the read below must find it stored that
        // way.
        r.users.markHintAsShown(hint.copy(isShown = true)).await()
        assertTrue(r.users.getHints().await().first { it.id == hint.id }.isShown)
    }

    @Test
    fun version1DatabaseMigratesTo4() {
        // Version 1 is version 4 less emotion_marks.date (added 1->2) and hint (made 2->3, descriptionUa 3->4).
        background { DatabaseModule.provideEqDatabase(app).apply { openHelper.writableDatabase }.close() }
        SQLiteDatabase.openDatabase(app.getDatabasePath(EqDatabase.NAME).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE hint")
            execSQL("DROP TABLE emotion_marks")
            // Recreates emotion_marks without its date column.
            execSQL("CREATE TABLE `emotion_marks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` INTEGER NOT NULL, `point` INTEGER NOT NULL, `note` TEXT NOT NULL, `activityId` INTEGER NOT NULL, `sendAttempts` INTEGER NOT NULL)")
            // A positional insert, so the values must match the emotions table's column order.
            execSQL("INSERT INTO emotions VALUES (2, 'Old joy', 3, '#FFCC00', 1, 0)")
            // Setting the user version to 1 makes the next open run the migrations 1→2→3→4.
            version = 1
            close()
        }
        val r = Repos(app)
        r.register()
        // The hand-inserted row is the only primary emotion returned, so the emotions table
        // survived the migration.
        assertEquals(listOf("Old joy"), r.emotions.getPrimaryEmotions().await().map { it.name })
        assertEquals(4, background { r.db.openHelper.readableDatabase.version })
        // Saving and sending a mark needs the date column that the 1→2 migration adds.
        r.emotions.saveEmotionToBeSent(2, 3, "after", 0, LocalDateTime.now()).await()
        assertTrue(r.emotions.sendAllMarks().await())
        // Saving hints needs the hint table that the later migrations create.
        r.users.saveHints().await()
        assertTrue(r.users.getHints().await().isNotEmpty())
    }
}
