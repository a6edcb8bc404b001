/*
 * Gson fills this reply from the JSON keys data, message, status and total_count; data is untyped
 * and nullable.
 */
package com.beltenor.starcore.models.user.savesearch

import com.google.gson.annotations.SerializedName

data class SaveSearchResponse (
        @SerializedName("data") val data:Any?,
        @SerializedName("message") val message:String,
        @SerializedName("status") val status:Boolean,
        @SerializedName("total_count") val totalCount:Int
        )
