/*
 * Holds a chat message list with conversation and match ids, mapped from JSON keys by Gson.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class ChatResponseModel(
    @SerializedName("chat_arr") var chatArr: ArrayList<ChatMessageModel> = arrayListOf(),
    @SerializedName("conv_id") var convId: Int = 0,
    @SerializedName("match_id") var matchId: Int = 0
)
