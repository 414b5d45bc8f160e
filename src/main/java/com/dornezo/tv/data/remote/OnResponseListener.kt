package com.dornezo.tv.data.remote

/**
 * Answer of a ServiceManager call, on the main thread: the server's response when its status is
 * true, its message when the status is false, or the error when no answer could be read.
 */
interface OnResponseListener<T> {
    fun onRequestSuccess(response: T)
    fun onRequestFailed(message: String)
    fun onRequestFailed(t: Throwable)
}
