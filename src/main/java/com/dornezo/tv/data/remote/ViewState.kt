package com.dornezo.tv.data.remote

/**
 * State of a view-model call: its status, the server's data on success, and the error and its
 * message on failure.
 */
data class ViewState<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: Throwable?
) {
    companion object {
        fun <T> success(data: T?): ViewState<T> = ViewState(Status.SUCCESS, data, null, null)

        fun <T> loading(): ViewState<T> = ViewState(Status.LOADING, null, null, null)

        fun <T> error(error: Throwable): ViewState<T> = ViewState(Status.ERROR, null, error.message, error)
    }
}
