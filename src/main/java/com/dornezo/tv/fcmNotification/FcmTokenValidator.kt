/*
 * Callback pair reporting either a retrieved FCM token with its request code, or a failure reason.
 */
package com.dornezo.tv.fcmNotification

interface FcmTokenValidator {
    fun onFCMTokenReceived(token: String, requestCode: Int)
    fun onFCMTokenRetrievalFailed(failureReason: String)
}
