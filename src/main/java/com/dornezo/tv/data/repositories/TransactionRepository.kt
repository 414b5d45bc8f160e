/*
 * Turns the transaction-list API call into a cold flow that runs the call on the IO dispatcher
 * when collected and emits one success state holding its result.
 */
package com.dornezo.tv.data.repositories

import com.dornezo.tv.data.remote.ApiHelper
import com.dornezo.tv.data.remote.ViewState
import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.TransactionListModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TransactionRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun apiTransactionList(param: HashMap<String, Any>
    ): Flow<ViewState<BaseResponse<ArrayList<TransactionListModel>>>> {
        return flow {
            // Errors thrown by the call are not caught here, so they propagate to whoever collects
            // the flow.
            emit(ViewState.success(apiHelper.apiTransactionList(param)))
        }.flowOn(Dispatchers.IO)
    }

}
