/*
 * A transaction-list row; all-default parameters let Gson keep the defaults for absent keys, and a
 * numeric amount is read as text.
 */
package com.dornezo.tv.models

import com.google.gson.annotations.SerializedName

data class TransactionListModel(
    @SerializedName("transaction_id") var transactionId: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("amount") var amount: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("datetime") var datetime: String = ""
)
