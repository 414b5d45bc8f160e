/*
 * Sends login and profile-update requests through UserRepository and publishes each request's
 * progress as a ViewState in its own state flow. Each api method first sets its flow to loading.
 * It then collects the repository flow on the IO dispatcher, writing an error state if the flow
 * throws and a success state for each emitted item. Both flows start in INITIATE with an empty
 * BaseResponse, which observers see until the first call.
 */
package com.dornezo.tv.data.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornezo.tv.data.remote.Status
import com.dornezo.tv.data.remote.ViewState
import com.dornezo.tv.data.repositories.UserRepository
import com.dornezo.tv.models.BaseResponse
import com.dornezo.tv.models.UserLoginModel
import com.dornezo.tv.models.UserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * User Login
     */
    private val _userLogin =
        MutableStateFlow<ViewState<BaseResponse<UserLoginModel>>>(
            ViewState
                (
                status = Status.INITIATE,
                data = BaseResponse(),
                "",
                null
            )
        )

    val userLogin: MutableStateFlow<ViewState<BaseResponse<UserLoginModel>>>
        get() = _userLogin

    /**
     * A second call made while a request is still running starts another collector, and both write
     * to the same flow, so the last emission sets the state.
     */
    fun apiUserLogin(param: HashMap<String, Any>) {
        // Loading is set synchronously before launching, so observers see it before any repository
        // result.
        _userLogin.value = ViewState.loading()
        viewModelScope.launch {
            // The request runs on the IO dispatcher as a child of viewModelScope, so clearing
            // this ViewModel cancels it.
            launch(Dispatchers.IO) {
                userRepository.apiUserLogin(param)
                    .catch {
                        _userLogin.value = ViewState.error(it)
                    }
                    .collect {
                        // Only the data of each emission is kept, wrapped in a new success state.
                        _userLogin.value = ViewState.success(it.data)
                    }
            }
        }
    }


    /**
     * User api Update Profile
     */
    private val _updateProfile =
        MutableStateFlow<ViewState<BaseResponse<UserModel>>>(
            ViewState
                (
                status = Status.INITIATE,
                data = BaseResponse(),
                "",
                null
            )
        )

    val updateProfile: MutableStateFlow<ViewState<BaseResponse<UserModel>>>
        get() = _updateProfile

    /**
     * The map and the part list are passed unchanged to the repository as the upload's multipart
     * content.
     */
    fun apiUpdateProfile(param: HashMap<String, RequestBody>,fileMap: ArrayList<MultipartBody.Part>) {
        _updateProfile.value = ViewState.loading()
        viewModelScope.launch {
            // Same scope as login: clearing the ViewModel cancels this upload.
            launch(Dispatchers.IO) {
                userRepository.apiUpdateProfile(param,fileMap)
                    .catch {
                        // Once catch handles an error, collection ends, so this call writes no
                        // success after it.
                        _updateProfile.value = ViewState.error(it)
                    }
                    .collect {
                        _updateProfile.value = ViewState.success(it.data)
                    }
            }
        }
    }

}
