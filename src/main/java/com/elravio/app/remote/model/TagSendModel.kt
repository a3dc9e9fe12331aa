/*
 * Request body that serializes the tag id under the JSON key tag_id.
 */
package com.elravio.app.remote.model

import com.google.gson.annotations.SerializedName

data class TagSendModel(
    @SerializedName("tag_id")
    var tagId: Int
)
