/*
 * Gson-mapped chat message whose identity is its clientId alone: equals and hashCode ignore every
 * other field, so an updated copy matches its earlier version in lists and sets.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class ChatMessageModel(
    @SerializedName("client_id") var clientId: String = "",
    @SerializedName("messageId") var messageId: String = "",
    @SerializedName("room_id") var roomId: String? = "",
    @SerializedName("conv_id") var convId: String = "",
    @SerializedName("sender_id") var senderId: String = "",
    @SerializedName("content") var content: String = "",
    @SerializedName("content_type") var contentType: String = "",
    @SerializedName("user_name") var username: String = "",
    @SerializedName("profile_pic") var profilePic: String = "",
    @SerializedName("datetime") var datetime: String = "",
    @SerializedName("thumbnail") var videoThumbUrl: String = "",
    @SerializedName("audio_length") var audioLength: String = "",
    @SerializedName("gender") var gender: String = "0",
    var progress: Int = 0,
    @SerializedName("uploaded")
    var uploaded: Int = 0
) {
    /**
     * Other fields are not compared, so a message whose upload progress changes from 0 to 50 still
     * equals its older copy.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ChatMessageModel) {
            if (clientId == other.clientId)
                return true
        }
        return false
    }

    /**
     * Hashes the same single field that equals compares, which keeps HashSet and HashMap lookups
     * consistent with equals.
     */
    override fun hashCode(): Int = clientId.hashCode()
}
