/*
 * Implements ApiHelper by passing each call and its arguments straight to the Retrofit
 * ApiServices, so responses and thrown errors, including the offline IOException of
 * ConnectivityInterceptor, reach the caller unchanged. Hilt builds it through the constructor and
 * then sets mPreferenceManager by field injection.
 */
package com.dornezo.tv.data.remote

import android.content.Context
import com.dornezo.tv.utils.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiServiceImpl @Inject constructor(
    private val apiServices: ApiServices,
    @ApplicationContext private val context: Context
) : ApiHelper {

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    override suspend fun apiUserLogin(param: HashMap<String, Any>) = apiServices.apiUserLogin(param)

    override suspend fun apiUpdateProfile(param: HashMap<String, RequestBody>, fileMap: ArrayList<MultipartBody.Part>) =
        apiServices.apiUpdateProfile(param, fileMap)

    override suspend fun apiTransactionList(param: HashMap<String, Any>) = apiServices.apiTransactionList(param)
}
