package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user as the server sends it; missing keys stay empty.
 */
data class UserModel(
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("user_name") var userName: String = "",
    @SerializedName("mobile_no") var mobileNo: String = "",
    @SerializedName("profile_pic") var profilePic: String = ""
)
