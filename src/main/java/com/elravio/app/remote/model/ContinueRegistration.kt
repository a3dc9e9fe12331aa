/*
 * Serializes to a JSON object whose continue key holds 1 unless value is reassigned.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

class ContinueRegistration {
    /**
     * continue is a Kotlin keyword, so the key is mapped here.
     */
    @SerializedName("continue")
    var value: Int = 1
}
