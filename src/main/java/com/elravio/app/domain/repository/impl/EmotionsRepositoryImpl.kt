/*
 * Keeps the emotion catalogue, the activities and pending emotion marks in the local database in
 * step with the remote api, and hands them out as domain models. Catalogue and activities flow one
 * way: the update methods fetch from the api and replace the stored rows, while the get methods
 * read from the DAOs and map each row with mapToDomain. A mark can go straight to the api through
 * setEmotion. It can also be queued with saveEmotionToBeSent and later pushed by sendAllMarks,
 * which deletes or re-queues each stored mark depending on the outcome. Statistics and period
 * queries go to the api only and are not stored.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.data.db.EqDatabase
import com.elravio.app.domain.mapper.mapToData
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.EmotionActivityDomain
import com.elravio.app.domain.model.EmotionDetailDomain
import com.elravio.app.domain.model.EmotionDomain
import com.elravio.app.domain.model.EmotionMarkDomain
import com.elravio.app.domain.model.GeneralEmotionStatisticDomain
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.remote.api.EqApi
import com.elravio.app.remote.util.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import timber.log.Timber

class EmotionsRepositoryImpl @Inject constructor(
        val database: EqDatabase,
        private val api: EqApi
    ) : EmotionsRepository {


        override fun updateEmotions(): Completable {
            // Replacing happens inside map, so the stored rows change only after the api emits a
            // response, and ignoreElement then drops the DAO's return value. An api error reaches
            // the Completable without calling replaceAll, so the table keeps its rows.
            return api.getEmotions().map {
                database.emotionDao().replaceAll(
                    it.data.map { it.mapToData() }
                )
            }.ignoreElement()
        }

        override fun getPrimaryEmotions(): Observable<List<EmotionDomain>> {
            return database.emotionDao().getPrimary().map { it.map { it.mapToDomain() } }
        }

        /**
         * Unlike the Observable variants, this reads and maps on the calling thread and returns a
         * single snapshot.
         */
        override fun getPrimaryEmotionsInstant(): List<EmotionDomain> {
            return database.emotionDao().getPrimaryInstant().map { it.mapToDomain() }
        }

        override fun getEmotionsGroup(primaryEmotionId: Int): Observable<List<EmotionDomain>> {
            return database.emotionDao().getGroup(primaryEmotionId).map { it.map { it.mapToDomain() } }
        }

        override fun setEmotion(
            emotionId: Int, point: Int, note: String,
            activityId: Int, date: LocalDateTime
        ): Single<Unit> {

            // The pattern keeps minutes but drops seconds and fractions, so two marks made in the
            // same minute get the same date string.
            return api.saveEmotion(
                emotionId,
                point,
                note,
                activityId,
                date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            )
        }

        /**
         * Reports true only when no send ended in the error callback. Each stored mark is sent
         * with its own subscribe call.
         */
        override fun sendAllMarks(): Single<Boolean> {
            return Single.fromCallable {

                // Set by every failed send, whatever its error type, including the types that
                // leave the mark unchanged.
                var anyError = false

                val emotionMarkDao = database.emotionMarkDao()
                val allMarks = emotionMarkDao.getAll()

                allMarks.map { mark ->
                    Timber.i("try to send mark: $mark")
                    api.saveEmotion(
                        mark.emotionId,
                        mark.point,
                        mark.note,
                        mark.activityId,
                        mark.date
                    ).subscribe(
                        { database.emotionMarkDao().delete(mark) },
                        { throwable ->

                            anyError = true

                            // Auth errors drop the mark; server and unknown errors retry a limited number of times
                            when(ErrorHandler.errorType(throwable)) {
                                ErrorHandler.ErrorType.AUTH -> { database.emotionMarkDao().delete(mark) }
                                // With the check at 4, a mark whose sendAttempts is 3 is updated
                                // to 4 on a server error and is deleted on the next one.
                                ErrorHandler.ErrorType.SERVER -> {
                                    if (mark.sendAttempts >= 4)
                                        database.emotionMarkDao().delete(mark)
                                    else
                                        database.emotionMarkDao()
                                            .update(mark.copy(sendAttempts = mark.sendAttempts + 1))
                                }
                                // This uses the same scheme with a lower cap: a count of 0 or 1 is
                                // raised by one, and a count of 2 or more deletes the mark.
                                ErrorHandler.ErrorType.UNKNOWN -> {
                                    if (mark.sendAttempts >= 2)
                                        database.emotionMarkDao().delete(mark)
                                    else
                                        database.emotionMarkDao()
                                            .update(mark.copy(sendAttempts = mark.sendAttempts + 1))
                                }
                                else -> {}
                            }
                        }
                    )
                }

                return@fromCallable !anyError
            }
        }

        override fun saveEmotionToBeSent(
            emotionId: Int, point: Int, note: String,
            activityId: Int, date: LocalDateTime
        ): Completable {

            // fromCallable delays the insert until subscription. The stored row then waits until
            // sendAllMarks reads it through getAll.
            return Completable.fromCallable {
                val entity = EmotionMarkDomain(emotionId, point, note, activityId, date)
                database.emotionMarkDao().insert(entity.mapToData())
            }

        }

        /**
         * This follows the same flow as updateEmotions, but goes through the activity DAO's
         * replace.
         */
        override fun updateActivities(): Completable {
            return api.getActivities().map {
                database.emotionActivityDao().replace(
                    it.data.map { it.mapToData() }
                )
            }.ignoreElement()
        }

        override fun getActivities(): Observable<List<EmotionActivityDomain>> {
            return database.emotionActivityDao().getAll().map { it.map { it.mapToDomain() } }
        }

        override fun getAll(): Observable<List<EmotionDomain>> {
            return database.emotionDao().getAll().map { it.map { it.mapToDomain() } }
        }

        override fun getUserEmotionStatistic(): Single<GeneralEmotionStatisticDomain> {
            // A missing body ends the Single with an error.
            return api.generalStatistic().map {response ->
                response.body()!!.let { it.mapToDomain() }
            }
        }

        /**
         * The date string is passed to the api unchanged; a missing body ends the Single with an
         * error instead of giving an empty list.
         */
        override fun takeEmotionsWeek(date: String): Single<List<EmotionDetailDomain>> {
            return api.takeEmotionsWeek(date).map {
                it.body()!!.map { emotionDto ->
                    emotionDto.mapToDomain()
                }
            }
        }

        /**
         * Month and year queries use the same mapping and the same missing-body behaviour as
         * takeEmotionsWeek.
         */
        override fun takeEmotionsMonth(date: String): Single<List<EmotionDetailDomain>> {
            return api.takeEmotionsMonth(date).map {
                it.body()!!.map { emotionDto ->
                    emotionDto.mapToDomain()
                }
            }
        }

        override fun takeEmotionsYear(date: String): Single<List<EmotionDetailDomain>> {
            return api.takeEmotionsYear(date).map {
                it.body()!!.map { emotionDto ->
                    emotionDto.mapToDomain()
                }
            }
        }
    }
