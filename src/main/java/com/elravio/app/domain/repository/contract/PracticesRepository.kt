/*
 * Declares practice and category operations: synchronous access to the playing practice and its
 * playback-ended flag, Rx streams and one-shot loads of practices by category, limit and offset
 * paging, and Completables for repeats and listening marks.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalTime
import kotlin.Pair

interface PracticesRepository {
    fun isPracticePlaybackEnded(practiceId: Int): Boolean
    /**
     * Takes only a flag, while isPracticePlaybackEnded reads it per practice id.
     */
    fun setPracticePlaybackEnded(playbackEnded: Boolean)
    fun getPlayingPractice(): PracticeDomain?
    fun getPracticesByEmotion(emotionId: Long, emotionLevel: Int): Single<List<PracticeDomain>>
    fun setPlayingPractice(practice: PracticeDomain?)
    fun getCategories(): Observable<List<PracticeCategoryDomain>>
    fun getPractices(categoryId: Int, type: String): Observable<List<PracticeDomain>>
    fun getPracticesWithCategories(): Observable<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>>
    /**
     * Has the same Pair shape as getPracticesWithCategories, pairing each category with its
     * practices, but emits once as a Single.
     */
    fun getPracticesWithCategoriesSingle(): Single<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>>
    fun getPractice(practiceId: Int): Observable<PracticeDomain>
    fun loadPractice(practiceId: Int): Completable
    /**
     * Yields an Int rather than the loaded practices themselves.
     */
    fun loadPractices(categoryId: Int, type: String, limit: Int, offset: Int): Single<Int>
    fun updateCategories(): Completable
    fun updateCategoriesWithPractices(): Completable
    fun sendPracticeRepeat(practiceId: Int, time: LocalTime, daysBitmask: Int): Completable
    fun markPracticeListened(practiceId: Int, note: String, date: String): Completable
    fun searchPractices(query: String, limit: Int, offset: Int): Single<List<PracticeDomain>>
}
