/*
 * Gson-mapped menu entry: a name plus an Int read from the image_url key.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class MenuListModel(
    @SerializedName("name")
    var name: String,
    @SerializedName("image_url")
    var imageUrl: Int) {
}
