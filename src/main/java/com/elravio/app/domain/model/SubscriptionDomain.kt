/*
 * Value holder for a subscription's status, sku and expiryTime.
 */
package com.elravio.app.domain.model

data class SubscriptionDomain(
    val status: String,
    val sku: String,
    val expiryTime: Long
)
