/*
 * Declares subscription operations: a stream of status updates, sending purchase tokens for a
 * subscription result, saving nullable status, sku and expiry, and synchronous checks of the
 * active subscription.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.SubscriptionDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SubscriptionsRepository {
    fun updateSubscriptionStatus(): Observable<SubscriptionDomain>
    fun sendPurchaseToken(token: String, sku: String): Single<SubscriptionDomain>
    fun saveSubscription(status: String?, sku: String?, expiryTime: Long?): Completable
    fun getActiveSubscription(): SubscriptionDomain?
    fun sendPurchaseDebugToken(): Single<SubscriptionDomain>
    fun isSubscribed(): Boolean
}
