package com.dornezo.tv.models

/**
 * Sealed class to represent download results.
 */
sealed class DownloadResult {
    object Success : DownloadResult()
    /**
     * cause defaults to null for failures not raised by an exception.
     */
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
}
