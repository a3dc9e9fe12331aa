/*
 * Supplies EQ test results by combining the remote API with the local eqTestDao cache. Submitting
 * scores and fetching a single test convert the server's data to domain models. Fetching the full
 * list also overwrites the cache with the server's list through replaceAll inside the map step.
 * getAllTests merges the cache and server streams, while getTest concatenates them.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.data.db.EqDatabase
import com.elravio.app.domain.mapper.mapToData
import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.EqTestDomain
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.remote.api.EqApi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class EqTestRepositoryImpl @Inject constructor(
        private val database: EqDatabase,
        private val api: EqApi
) : EqTestRepository {

    override fun sendResults(awareness: Int, yourEmotions: Int, motivation: Int,
                             empathy: Int, peopleEmotions: Int): Single<EqTestDomain> {
        // The five scores go to the API in the same order they arrive, and the server's resulting
        // test is converted to a domain model.
        return api.sendEqTestResults(awareness, yourEmotions, motivation, empathy, peopleEmotions)
                .map { response -> response.data.mapToDomain() }
    }

    // Emits the cached tests and the server's tests, which also replace the cache.
    override fun getAllTests(): Observable<List<EqTestDomain>> {
        // Cached rows are converted one by one to domain models, so an empty table gives an empty
        // list.
        val localResults: Observable<List<EqTestDomain>> =
                database.eqTestDao().getAll().map { list -> list.map { it.mapToDomain() } }

        val remoteResults: Observable<List<EqTestDomain>> =
                api.getEqTests().map { response ->
                    database.eqTestDao().replaceAll(response.data.map { it.mapToData() })
                    return@map response.data.map { it.mapToDomain() }
                }.toObservable()

        // merge subscribes to both streams at once, so the cached and server lists can arrive in
        // either order, and an error from either stream ends the merged stream.
        return Observable.merge(localResults, remoteResults)
    }

    /**
     * This does the same fetch-and-replace as the remote half of getAllTests but never reads the
     * cache.
     */
    override fun getTestsForCourses(): Single<List<EqTestDomain>> {
        return api.getEqTests().map { response ->
            database.eqTestDao().replaceAll(response.data.map { it.mapToData() })
            return@map response.data.map { it.mapToDomain() }
        }
    }

    // Emits the cached test first, then the one from the server.
    override fun getTest(id: Int): Observable<EqTestDomain> {
        val localResults: Single<EqTestDomain> =
                database.eqTestDao().getTest(id).map { it.mapToDomain() }

        val remoteResults: Single<EqTestDomain> =
                api.getEqTest(id).map { response -> response.data.mapToDomain() }

        // concat subscribes to the server call only after the cache Single succeeds, so if the
        // DAO's getTest errors, the server is never asked.
        return Single.concat(localResults, remoteResults).toObservable()
    }

}
