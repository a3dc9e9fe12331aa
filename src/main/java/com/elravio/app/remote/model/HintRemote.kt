/*
 * Describes one hint read from JSON; all fields are non-nullable vars, and unlike EmotionRemote,
 * type is a String.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class HintRemote(
    @SerializedName("id")
    var id: Int,
    @SerializedName("lang_id")
    var langId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("type")
    var type: String
)
