/*
 * Subscription record read from JSON, where subscription_id maps to sku and every field is
 * nullable.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRemote(
    val status: String?,
    @SerializedName("subscription_id")
    val sku: String?,
    @SerializedName("expiry_time")
    val expiryTime: Long?
)
