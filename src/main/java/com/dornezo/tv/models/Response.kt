/*
 * Generic Gson envelope holding a status flag, message, numeric code and a nullable result of type
 * T.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class Response<T>(
        @SerializedName("status") var isSuccess: Boolean = false,
        @SerializedName("msg") var message: String = "",
        @SerializedName("code") var code: Int = 0,
        @SerializedName("result") var result: T? = null
)
