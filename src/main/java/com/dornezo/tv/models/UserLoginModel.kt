/*
 * Gson-mapped login record of mobile number, user ID and vendor ID, each a string defaulting to
 * empty.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class UserLoginModel(@SerializedName("mobile_no") var mobileNo: String = "",
                      @SerializedName("user_id") var userId: String  = "",
                      @SerializedName("vendor_id") var vendorId: String = ""
)
