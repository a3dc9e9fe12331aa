/*
 * Keeps the subscription state in step between the remote API and local preferences. Reads come
 * straight from the preferences repository. Server results are mapped to the domain model and
 * written back to preferences as a side effect, so that write happens only after a returned stream
 * is subscribed and succeeds. Status updates emit the cached subscription first, then the
 * server's.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.domain.mapper.mapToDomain
import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.remote.api.EqApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SubscriptionsRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val api: EqApi
) : SubscriptionsRepository {

    override fun isSubscribed(): Boolean {
        return sharedPreferencesRepository.isSubscribed()
    }

    override fun getActiveSubscription(): SubscriptionDomain? {
        return sharedPreferencesRepository.getActiveSubscription()
    }

    /**
     * Save debug token
     * */
    override fun sendPurchaseDebugToken(): Single<SubscriptionDomain> {
        // Fixed values with an expiry offset from the current time; the API is not called.
        val subscriptionDomain = SubscriptionDomain(
            "active",
            "test",
            System.currentTimeMillis() + 33556501598
        )
        // Written at call time, before anyone subscribes, so isSubscribed reflects it at once.
        sharedPreferencesRepository.setSubscription(
            subscriptionDomain.status,
            subscriptionDomain.sku,
            subscriptionDomain.expiryTime
        )
        return Single.just(subscriptionDomain)
    }

    override fun sendPurchaseToken(
        token: String,
        sku: String
    ): Single<SubscriptionDomain> {
        return api.sendSubscriptionToken(token, sku)
            .map {
                val result = it.data

                val res = result.mapToDomain()

                // Persisted only when the request and mapping succeed.
                sharedPreferencesRepository.setSubscription(res.status, res.sku, res.expiryTime)

                res
            }
            .onErrorReturn {
                // Any error becomes an empty subscription with zero expiry instead of an error
                // signal, and stored state is left unchanged.
                SubscriptionDomain("", "", 0)
            }
    }

    override fun updateSubscriptionStatus(): Observable<SubscriptionDomain> {
        val subscriptionFromService = api.getSubscriptionStatus()
            .map {
                it.data
            }
            .map {
                val result = it.mapToDomain()

                sharedPreferencesRepository.setSubscription(result.status, result.sku, result.expiryTime)

                return@map result
            }
            .toObservable()

        // Read when the method is called, not when the stream is subscribed.
        val prevSub = getActiveSubscription()

        return if (prevSub != null) {
            // The cached value comes first; a server failure then follows it as an error.
            Observable.concat(Observable.just(prevSub), subscriptionFromService)
        } else
            subscriptionFromService
    }

    override fun saveSubscription(status: String?, sku: String?, expiryTime: Long?): Completable {
        // The write is deferred until the Completable is subscribed.
        return Completable.fromCallable {
            sharedPreferencesRepository.setSubscription(status, sku, expiryTime)
        }
    }

}
