package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalTime
import kotlin.Pair

interface PracticesRepository {
    /**
     * The getter takes a practiceId but setPracticePlaybackEnded does not, so the two must agree
     * on which practice the flag belongs to.
     */
    fun isPracticePlaybackEnded(practiceId: Int): Boolean
    fun setPracticePlaybackEnded(playbackEnded: Boolean)
    val playingPractice: PracticeDomain
    fun getPracticesByEmotion(emotionId: Long, emotionLevel: Int): Single<List<PracticeDomain>>
    fun setPlayingPractice(practice: PracticeDomain)
    val categories: Observable<List<PracticeCategoryDomain>>
    fun getPractices(categoryId: Int, type: String): Observable<List<PracticeDomain>>
    /**
     * Each Pair holds a category with its practices; practicesWithCategoriesSingle gives the same
     * shape as a Single.
     */
    val practicesWithCategories: Observable<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>>
    val practicesWithCategoriesSingle: Single<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>>
    fun getPractice(practiceId: Int): Observable<PracticeDomain>
    fun loadPractice(practiceId: Int): Completable
    fun loadPractices(categoryId: Int, type: String, limit: Int, offset: Int): Single<Int>
    fun updateCategories(): Completable
    fun updateCategoriesWithPractices(): Completable
    /**
     * duration is a LocalTime, so it cannot represent 24 hours or more.
     */
    fun sendPracticeRepeat(practiceId: Int, duration: LocalTime, sessionCount: Int): Completable
    fun markPracticeListened(practiceId: Int, note: String, date: String): Completable
    fun searchPractices(query: String, limit: Int, offset: Int): Single<List<PracticeDomain>>
}
