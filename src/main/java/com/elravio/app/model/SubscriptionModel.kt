/*
 * Holds a subscription's status, yearly flag and expiry time.
 */
package com.elravio.app.model

data class SubscriptionModel (
    val status: SubscriptionStatusEnumModel,
    val yearly: Boolean,
    val expiryTime: Long
)
