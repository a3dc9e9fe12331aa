/*
 * Maps the JSON access_token field onto a single accessToken property.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class TokenRemote(
    @SerializedName("access_token")
    val accessToken: String
)
