/*
 * Suspend contract for three server calls: login, multipart profile update and the transaction
 * list, each answered with a BaseResponse. AppModule binds it to ApiServiceImpl.
 */
package com.dornezo.tv.data.remote

import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.TransactionListModel
import com.dornezo.tv.models.UserLoginModel
import com.dornezo.tv.models.UserModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ApiHelper {
    suspend fun apiUserLogin(param: HashMap<String, Any>): BaseResponse<UserLoginModel>

    suspend fun apiUpdateProfile(
        param: HashMap<String, RequestBody>,
        fileMap: ArrayList<MultipartBody.Part>
    ): BaseResponse<UserModel>

    suspend fun apiTransactionList(param: HashMap<String, Any>): BaseResponse<ArrayList<TransactionListModel>>
}
