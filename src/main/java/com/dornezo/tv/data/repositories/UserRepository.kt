/*
 * Exposes the login and profile-update API calls as cold flows. Each one runs its call on the IO
 * dispatcher only when collected and emits a single success state wrapping the response.
 * Exceptions are left for the collector to handle.
 */
package com.dornezo.tv.data.repositories

import com.dornezo.tv.data.remote.ApiHelper
import com.dornezo.tv.data.remote.ViewState
import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.UserLoginModel
import com.dornezo.tv.models.UserModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun apiUserLogin(param: HashMap<String, Any>
    ): Flow<ViewState<BaseResponse<UserLoginModel>>> {
        return flow {
            emit(ViewState.success(apiHelper.apiUserLogin(param)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Form fields and file parts are passed together to the API helper, and nothing is sent until
     * the returned flow is collected.
     */
    suspend fun apiUpdateProfile(
        param: HashMap<String, RequestBody>,
        fileMap: ArrayList<MultipartBody.Part>
    ): Flow<ViewState<BaseResponse<UserModel>>> {
        return flow {
            emit(ViewState.success(apiHelper.apiUpdateProfile(param, fileMap)))
        }.flowOn(Dispatchers.IO)
    }

}
