/*
 * Syncs practice categories, types, practices, images and repeat schedules from the remote API
 * into the local database, and exposes database streams mapped to domain models. Loaders fetch a
 * response, write child rows (images, repeats) before the parent practice rows, then discard the
 * response. Readers observe DAO streams and, inside each emission, make extra synchronous DAO
 * lookups for types, images and repeats to build each domain object. The playing-practice state
 * lives in the shared-preferences repository, and one reader uses it to reorder a category's list.
 */
package com.elravio.app.domain.repository.impl

import android.util.Log
import com.elravio.app.data.entity.PracticeCategoryEntity
import com.elravio.app.data.entity.PracticeEntity
import com.elravio.app.data.db.EqDatabase
import com.elravio.app.domain.mapper.daysOfWeekBitmaskToList
import com.elravio.app.domain.mapper.mapToData
import com.elravio.app.domain.mapper.mapToDataImages
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.PracticeCategoryDomain
import com.elravio.app.domain.model.PracticeDomain
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.remote.api.EqApi
import com.elravio.app.remote.model.PracticeRepeatRemote
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalTime
import javax.inject.Inject

/**
 * Every DAO call made inside a map or combiner lambda runs synchronously on the thread that
 * delivers that emission, not on a scheduler of its own.
 */
class PracticesRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val database: EqDatabase,
    private val api: EqApi
) : PracticesRepository {

    /**
     * Writes types before categories. Each type takes its parent category's id through copy, and a
     * null category id becomes 0. A category whose types list is null adds no types, and the
     * replaceAll wipes any earlier types for it.
     */
    override fun updateCategories(): Completable {
        return api.getPracticeCategories().map {
            database.practiceTypeDao().replaceAll(it.data.flatMap { category ->
                category.types?.map { it.mapToData().copy(categoryId = category.id ?: 0) }
                    ?: emptyList()
            })
            database.practiceCategoryDao().replaceAll(it.data.map {
                it.mapToData()
            })
        }
            .ignoreElement()

    }

    /**
     * For each category, practices are replaced with an empty type string, the same slice that
     * getPractices reads when its type is empty. Images and repeats are written as side effects
     * while the practice list is being mapped, so they land before the practice rows.
     */
    override fun updateCategoriesWithPractices(): Completable {
        return api.getPracticesWithCategoriesForHome().map {
            it.data.forEach { categoryRemote ->
                database.practiceDao().replaceAllByCategory(
                    categoryRemote.id ?: 0,
                    "",
                    categoryRemote.practices?.map {
                        database.practiceImageDao().replaceAllByPractice(
                            it.id ?: 0,
                            it.mapToDataImages()
                        )
                        // A null repeat leaves any stored repeat row for this practice in place;
                        // only a non-null repeat replaces it.
                        it.repeat?.let {
                            database.practiceRepeatDao().replaceByPractice(it.mapToData())
                        }
                        it.mapToData()
                    } ?: emptyList()
                )
            }
            // Performs the same type and category replacement as updateCategories, using the same
            // response.
            database.practiceTypeDao().replaceAll(it.data.flatMap { category ->
                category.types?.map { it.mapToData().copy(categoryId = category.id ?: 0) }
                    ?: emptyList()
            })
            database.practiceCategoryDao().replaceAll(it.data.map {
                it.mapToData()
            })
        }
            .ignoreElement()
    }

    /**
     * Types are fetched with a plain list query inside each category emission, so every emitted
     * category carries the types stored at that moment.
     */
    override fun getCategories(): Observable<List<PracticeCategoryDomain>> {
        return database.practiceCategoryDao().getAll().map {
            it.map {
                it.mapToDomain().copy(types = database.practiceTypeDao().getByCategory(it.id).map {
                    it.mapToDomain()
                })
            }
        }
    }

    override fun getPracticesWithCategories(): Observable<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>> {
        // combineLatest emits only after both DAO streams have emitted once, then again whenever
        // either stream emits.
        return Observable.combineLatest(
            database.practiceCategoryDao().getAll(),
            database.practiceDao().getAll(),
            io.reactivex.functions.BiFunction { it1: List<PracticeCategoryEntity>, it2: List<PracticeEntity> ->
                Log.d("PRAAAAAAA", "database categories $it1")
                // Practices are grouped under categories by categoryId, so a practice whose
                // categoryId matches no category row never appears in the output.
                it1.map { category ->
                    Pair(
                        category.mapToDomain().copy(types = database.practiceTypeDao().getByCategory(category.id)
                            .map { it.mapToDomain() }),
                        sharedPreferencesRepository.getPlayingPractice().let { playing ->
                            val practices = it2.filter { it.categoryId == category.id }.map {
                                it.mapToDomain(
                                    images = database.practiceImageDao().getAllByPractice(it.id),
                                    repeat = database.practiceRepeatDao().getByPractice(it.id),
                                    category.horizontalImages
                                )
                            }
                            // The currently playing practice is moved to the top of its category
                            if (playing != null && playing.categoryId == category.id) {
                                // For example, with stored order [A, B, C] and B playing, the
                                // result is [B, A, C], where B is the object from preferences
                                // rather than the database row. If the playing practice has this
                                // categoryId but is absent from the list, it is still inserted at
                                // the front.
                                practices.filter { it.id != playing.id }
                                    .toMutableList().apply {
                                        add(0, playing)
                                    }
                            } else practices
                        }
                    )
                }
            })
    }

    /**
     * Takes only the first combined snapshot and does not apply the playing-practice reordering.
     */
    override fun getPracticesWithCategoriesSingle(): Single<List<Pair<PracticeCategoryDomain, List<PracticeDomain>>>> {
        return Observable.combineLatest(
            database.practiceCategoryDao().getAll(),
            database.practiceDao().getAll(),
            io.reactivex.functions.BiFunction { it1: List<PracticeCategoryEntity>, it2: List<PracticeEntity> ->
                it1.map { category ->
                    Pair(
                        category.mapToDomain().copy(types = database.practiceTypeDao().getByCategory(category.id)
                            .map { it.mapToDomain() }),
                        it2.filter { it.categoryId == category.id }.map {
                            it.mapToDomain(
                                images = database.practiceImageDao().getAllByPractice(it.id),
                                repeat = database.practiceRepeatDao().getByPractice(it.id),
                                category.horizontalImages
                            )
                        }

                    )
                }
            })
            .firstOrError()
    }

    /**
     * An empty type reads the whole category, and any other value also filters by type. The
     * category is looked up once per emission, and a missing category gives horizontalImages
     * false.
     */
    override fun getPractices(categoryId: Int, type: String): Observable<List<PracticeDomain>> {
        return (if (type.isEmpty())
            database.practiceDao().getAllByCategory(categoryId)
        else
            database.practiceDao().getAllByCategoryAndType(categoryId, type)).map {
            val category = database.practiceCategoryDao().getById(categoryId)
            it.map {
                it.mapToDomain(
                    images = database.practiceImageDao().getAllByPractice(it.id),
                    repeat = database.practiceRepeatDao().getByPractice(it.id),
                    category?.horizontalImages ?: false
                )
            }
        }
    }

    /**
     * Returns the number of practices in this page, which is 0 when data is null. For example,
     * with limit 20, offset 0 replaces the stored category/type slice, while offset 20 appends
     * through insertAll without removing anything.
     */
    override fun loadPractices(
        categoryId: Int,
        type: String,
        limit: Int,
        offset: Int
    ): Single<Int> {
        return api.getPractices(categoryId, type, limit, offset).map {
            it.data.orEmpty().run {
                val result = map {
                    database.practiceImageDao()
                        .replaceAllByPractice(it.id ?: 0, it.mapToDataImages())
                    it.repeat?.let {
                        database.practiceRepeatDao().replaceByPractice(it.mapToData())
                    }
                    it.mapToData(type.isNotEmpty())
                }
                if (offset == 0)
                    database.practiceDao().replaceAllByCategory(categoryId, type, result)
                else
                    database.practiceDao().insertAll(result)
                size
            }
        }
    }

    /**
     * Images and repeat are looked up by the practiceId argument, and horizontalImages by the
     * emitted row's categoryId.
     */
    override fun getPractice(practiceId: Int): Observable<PracticeDomain> {
        return database.practiceDao().getByIdObservable(practiceId).map {
            it.mapToDomain(
                images = database.practiceImageDao().getAllByPractice(practiceId),
                repeat = database.practiceRepeatDao().getByPractice(practiceId),
                database.practiceCategoryDao().getById(it.categoryId)?.horizontalImages ?: false
            )
        }
    }

    /**
     * Uses insert rather than a category replace, so other practices already stored in the same
     * category stay untouched.
     */
    override fun loadPractice(practiceId: Int): Completable {
        return api.getPractice(practiceId).map {
            it.data.let {
                database.practiceImageDao().replaceAllByPractice(it.id ?: 0, it.mapToDataImages())
                it.repeat?.let {
                    database.practiceRepeatDao().replaceByPractice(it.mapToData())
                }
                database.practiceDao().insert(it.mapToData())
            }
        }.ignoreElement()
    }

    /**
     * A bitmask of 0 clears the schedule on the server and then locally. Any other value sends
     * hour, minute and the listed days. The local table changes only in doOnSuccess, so a failed
     * request leaves the stored repeat as it was.
     */
    override fun sendPracticeRepeat(
        practiceId: Int,
        time: LocalTime,
        daysOfWeekBitmask: Int
    ): Completable {
        return (if (daysOfWeekBitmask == 0) {
            api.clearPracticeRepeat(practiceId)
                .doOnSuccess {
                    database.practiceRepeatDao().clearByPractice(practiceId)
                }
        } else {
            api.repeatPractice(
                PracticeRepeatRemote(
                    id = 0,
                    practiceId = practiceId,
                    hour = time.hour,
                    minute = time.minute,
                    days = daysOfWeekBitmaskToList(daysOfWeekBitmask).map {
                        // Each day is sent as its name in lower case.
                        it.name.lowercase()
                    }
                )
            ).doOnSuccess {
                // Stores the repeat returned by the server, not the request object built above.
                database.practiceRepeatDao().replaceByPractice(it.data.mapToData())
            }
        })
            .ignoreElement()
    }

    /**
     * Writes straight through to shared preferences; nothing is cached in this class.
     */
    override fun setPlayingPractice(practice: PracticeDomain?) {
        sharedPreferencesRepository.setPlayingPractice(practice)
    }

    override fun getPlayingPractice(): PracticeDomain? {
        return sharedPreferencesRepository.getPlayingPractice()
    }

    override fun setPracticePlaybackEnded(playbackEnded: Boolean) {
        sharedPreferencesRepository.setPracticePlaybackEnded(playbackEnded)
    }

    /**
     * Reads straight through to shared preferences for the given practice id.
     */
    override fun isPracticePlaybackEnded(practiceId: Int): Boolean {
        return sharedPreferencesRepository.isPracticePlaybackEnded(practiceId)
    }

    override fun markPracticeListened(
        practiceId: Int,
        note: String,
        date: String
    ): Completable {
        // Only notifies the server and writes nothing to the local database.
        return api.practiceListened(practiceId, note, date).ignoreElement()
    }

    /**
     * Search results are not stored. Categories are grouped by id only to read horizontalImages,
     * and a null categoryId looks up id 0, giving false when no such category exists.
     */
    override fun searchPractices(query: String, limit: Int, offset: Int): Single<List<PracticeDomain>> {
        return api.searchPractices(query, limit, offset).map { practices ->
            val categories = database.practiceCategoryDao().getAllInstant().groupBy { it.id }
            practices.data.orEmpty().map {
                it.mapToDomain(
                    categories[it.categoryId ?: 0]?.firstOrNull()?.horizontalImages ?: false
                )
            }
        }
    }

    override fun getPracticesByEmotion(
        emotionId: Long,
        emotionLevel: Int
    ): Single<List<PracticeDomain>> {
        // Results are not stored, and horizontalImages is always passed as false.
        return api.getPractisesByEmotion(emotionId, emotionLevel).map { it.data.mapToDomain(false) }
    }

}
