/*
 * Converts a network subscription into its domain model, defaulting a missing status and sku to
 * empty text and expiry to 0.
 */
package com.elravio.app.domain.mapper

import com.elravio.app.domain.model.SubscriptionDomain
import com.elravio.app.remote.model.SubscriptionRemote

fun SubscriptionRemote.mapToDomain(): SubscriptionDomain {
    return SubscriptionDomain(
        status = this.status ?: "",
        sku = this.sku ?: "",
        expiryTime = (this.expiryTime) ?: 0L
    )
}
