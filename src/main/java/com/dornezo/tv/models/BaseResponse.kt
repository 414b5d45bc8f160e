/*
 * Generic Gson-mapped API reply: success flag, message, code and an optional typed result, with
 * defaults for missing fields.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("message") var message: String = "",
    @SerializedName("code") var code: Int = 0,
    @SerializedName("result") var result: T? = null
)
