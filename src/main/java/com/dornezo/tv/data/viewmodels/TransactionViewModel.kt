/*
 * Holds the transaction-list screen state in a state flow. Each call sets the state to loading,
 * then a coroutine collects the repository flow and replaces the state with success or error.
 * Observers read transactionList, and the state stays INITIATE until the first call.
 */
package com.dornezo.tv.data.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornezo.tv.data.remote.Status
import com.dornezo.tv.data.remote.ViewState
import com.dornezo.tv.data.repositories.TransactionRepository
import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.TransactionListModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TransactionViewModel @Inject constructor(val transactionRepository: TransactionRepository) : ViewModel() {

    private val _transactionList = MutableStateFlow<ViewState<BaseResponse<ArrayList<TransactionListModel>>>>(
        ViewState(Status.INITIATE, BaseResponse(), "", null)
    )
    val transactionList: MutableStateFlow<ViewState<BaseResponse<ArrayList<TransactionListModel>>>> get() = _transactionList

    fun apiTransactionList(param: HashMap<String, Any>) {
        // Set before the coroutine starts, so observers see loading before any result arrives.
        _transactionList.value = ViewState.loading()
        viewModelScope.launch {
            // A child of viewModelScope, so clearing this ViewModel cancels the request.
            launch(Dispatchers.IO) {
                transactionRepository.apiTransactionList(param).catch { error ->
                    _transactionList.value = ViewState.error(error)
                }.collect {
                    _transactionList.value = ViewState.success(it.data)
                }
            }
        }
    }

}
