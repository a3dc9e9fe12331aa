/*
 * Declares emotion, activity and statistic operations, mixing Observable streams for lists,
 * Completables for updates and Singles for one-shot results.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.EmotionActivityDomain
import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.domain.model.GeneralEmotionStatisticDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime

interface EmotionsRepository {
    fun sendAllMarks(): Single<Boolean>
    fun getPrimaryEmotions(): Observable<List<EmotionDomain>>
    /**
     * Returns the list synchronously, unlike getPrimaryEmotions, so no subscription is needed.
     */
    fun getPrimaryEmotionsInstant(): List<EmotionDomain>
    fun getAll(): Observable<List<EmotionDomain>>
    fun getEmotionsGroup(primaryEmotionId: Int): Observable<List<EmotionDomain>>
    fun getActivities(): Observable<List<EmotionActivityDomain>>
    fun getUserEmotionStatistic(): Single<GeneralEmotionStatisticDomain>
    fun updateEmotions(): Completable
    fun updateActivities(): Completable
    /**
     * Takes the same five arguments as saveEmotionToBeSent below but yields Single<Unit> rather
     * than a Completable.
     */
    fun setEmotion(primaryEmotionId: Int, emotionId: Int, comment: String, intensity: Int, fromDate: LocalDateTime): Single<Unit>
    fun saveEmotionToBeSent(primaryEmotionId: Int, emotionId: Int, comment: String, intensity: Int, fromDate: LocalDateTime): Completable
    /**
     * The week, month and year variants share one String date argument and one result type.
     */
    fun takeEmotionsWeek(date: String): Single<List<EmotionDetailDomain>>
    fun takeEmotionsMonth(date: String): Single<List<EmotionDetailDomain>>
    fun takeEmotionsYear(date: String): Single<List<EmotionDetailDomain>>
}
