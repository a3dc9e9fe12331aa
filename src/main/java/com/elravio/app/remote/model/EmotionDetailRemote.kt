/*
 * Gson model mapping id_emotion to id alongside total; both are mutable vars.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class EmotionDetailRemote(
    @SerializedName("id_emotion") var id: Int,
    @SerializedName("total") var total: Int
)
