package com.dornezo.tv.data.remote

import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.ChatResponseModel
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.models.Response
import com.dornezo.tv.models.TransactionListModel
import com.dornezo.tv.models.UserLoginModel
import com.dornezo.tv.models.UserModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiServices {

    @POST("matches")
    fun apiGetHomeMatches(@Body map: HashMap<String, Any>): Call<Response<ArrayList<HomeMatchModel>>>

    @POST("chat/messages")
    fun apiMessageList(@Body map: HashMap<String, String?>): Call<Response<ChatResponseModel>>

    @POST("login")
    fun apiLogin(@Body map: HashMap<String, Any?>): Call<Response<UserModel>>

    @POST("resend-otp")
    fun apiResendOTP(@Body map: HashMap<String, Any?>): Call<Response<UserModel>>

    @POST("verify-otp")
    fun apiVerifyOtp(@Body map: HashMap<String, String>): Call<Response<UserModel>>

    @POST("user/login")
    suspend fun apiUserLogin(@Body map: HashMap<String, Any>): BaseResponse<UserLoginModel>

    /**
     * Each map entry becomes a part named by its key, while each element of files is sent as the
     * part it already is.
     */
    @Multipart
    @POST("user/update-profile")
    suspend fun apiUpdateProfile(
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): BaseResponse<UserModel>

    @POST("transactions")
    suspend fun apiTransactionList(@Body map: HashMap<String, Any>): BaseResponse<ArrayList<TransactionListModel>>
}
