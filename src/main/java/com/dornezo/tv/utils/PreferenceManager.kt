/*
 * Persists app settings and the signed-in user's session in one SharedPreferences file, opened
 * once from the application context when Hilt builds the singleton. Generic typed setters and
 * getters take any key, while named pairs wrap fixed keys from the companion object. Each getter
 * supplies a default, so a missing key yields an empty string, false, -1 or 0. Every write goes
 * through edit() and apply(), so the in-memory value changes at once and the disk write happens in
 * the background. User data is stored as a Gson JSON string, with its userId also kept under a
 * separate key.
 */
package com.dornezo.tv.utils

import android.content.Context
import android.content.SharedPreferences
import com.dornezo.tv.models.UserModel
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceManager @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Same value as Context.MODE_PRIVATE, so only this app can read the file; it is read once,
     * when preferences is initialised.
     */
    private var PRIVATE_MODE = 0
    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

    /**
     * Wipes every key in the file, including login state, tokens and the stored user JSON, not
     * only the keys this class names.
     */
    fun clearPreference() {
        preferences.edit().clear().apply()
    }

    fun removePreference(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun setStringPreference(key: String, stringValue: String) {
        preferences.edit().putString(key, stringValue).apply()
    }

    fun setBooleanPreference(key: String, booleanValue: Boolean) {
        preferences.edit().putBoolean(key, booleanValue).apply()
    }

    fun setIntPreference(key: String, intValue: Int) {
        preferences.edit().putInt(key, intValue).apply()
    }

    /**
     * Returns an empty string rather than null for a missing key, so callers cannot tell "never
     * set" from "set to empty".
     */
    fun getStringPreference(key: String): String? {
        return preferences.getString(key, "")
    }

    fun getBooleanPreference(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * A missing key reads as -1, the same default getUserType uses; getCurrentTabPosition instead
     * defaults to 0.
     */
    fun getIntPreference(key: String): Int {
        return preferences.getInt(key, -1)
    }

    fun getUserLogin(): Boolean {
        return preferences.getBoolean(IS_USER_ALREADY_LOGIN, false)
    }

    fun setUserLogin(isLogin: Boolean) {
        preferences.edit().putBoolean(IS_USER_ALREADY_LOGIN, isLogin).apply()
    }

    fun getUserType(): Int {
        return preferences.getInt(USER_TYPE, -1)
    }

    fun setUserType(type: Int) {
        preferences.edit().putInt(USER_TYPE, type).apply()
    }

    /**
     * Reads the same USER_AUTH_KEY as getAuthKey but returns a non-null String; it is unrelated to
     * getUserAccessToken, which reads USER_ACCESS_TOKEN.
     */
    fun getAccessToken(): String {
        return preferences.getString(USER_AUTH_KEY, "").toString()
    }

    fun setAccessToken(accessToken: String) {
        preferences.edit().putString(USER_AUTH_KEY, accessToken).apply()
    }


    fun getSubscribe(): Boolean {
        return preferences.getBoolean(IS_SUBSCRIBED, false)
    }

    fun setSubscribe(isSubscribe: Boolean) {
        preferences.edit().putBoolean(IS_SUBSCRIBED, isSubscribe).apply()
    }


    fun getPreHome(): Boolean {
        return preferences.getBoolean(IS_PREMOHOME, false)
    }

    fun setPreHome(isLogin: Boolean) {
        preferences.edit().putBoolean(IS_PREMOHOME, isLogin).apply()
    }

    fun getIsShowIntroScreen(): Boolean {
        return preferences.getBoolean(IS_SHOWINTRO_SCREEN, false)
    }

    fun setIsShowIntroScreen(isShow: Boolean) {
        preferences.edit().putBoolean(IS_SHOWINTRO_SCREEN, isShow).apply()
    }


    /**
     * Serialises the whole model to JSON, then also copies userId under APPUSERID so getUserId
     * works without parsing. If serialisation throws, the exception is printed directly, bypassing
     * LogHelper, and nothing is stored.
     */
    fun setUserData(userModel: UserModel) {
        try {
            val gson = Gson()
            val obj = gson.toJson(userModel)
            setStringPreference(USER_LOGIN_DATA, obj)
            setUserId(userModel.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With nothing stored, the default empty string makes Gson return null; a malformed stored
     * string would throw, since nothing here catches it.
     */
    fun getUserData(): UserModel? {
        return Gson().fromJson(
            getStringPreference(USER_LOGIN_DATA),
            UserModel::class.java
        )
    }

    /**
     * Nullable twin of getAccessToken, reading the same key.
     */
    fun getAuthKey(): String? {
        return preferences.getString(USER_AUTH_KEY, "")
    }


    fun getUserId(): String? {
        return preferences.getString(APPUSERID, "")
    }

    fun setUserId(userId: String) {
        preferences.edit().putString(APPUSERID, userId).apply()
    }

    fun getSupportConversationId(): String? {
        return preferences.getString(SUPPORTCONVID, "")
    }

    fun setSupportConversationId(conversationId: String) {
        preferences.edit().putString(SUPPORTCONVID, conversationId).apply()
    }

    fun getCustomerCareConversationId(): String? {
        return preferences.getString(CUSTOMERCARECONVID, "")
    }

    fun setCustomerCareConversationId(conversationId: String) {
        preferences.edit().putString(CUSTOMERCARECONVID, conversationId).apply()
    }

    fun getRememberMe(): Boolean {
        return preferences.getBoolean(IS_REMEMBER_ME, false)
    }

    fun setRememberMe(isLogin: Boolean) {
        preferences.edit().putBoolean(IS_REMEMBER_ME, isLogin).apply()
    }

    fun getUserPassword(): String? {
        return preferences.getString(USER_PASSWORD, "")
    }

    fun setUserPassword(password: String) {
        preferences.edit().putString(USER_PASSWORD, password).apply()
    }

    fun getWhatsAppNumber(): String? {
        return preferences.getString(WHATSAPP_NUMBER, "")
    }

    fun setWhatsAppNumber(whatsAppNumber: String) {
        preferences.edit().putString(WHATSAPP_NUMBER, whatsAppNumber).apply()
    }

    /**
     * Defaults to 0, not -1, so an unset value reads as position 0.
     */
    fun getCurrentTabPosition(): Int {
        return preferences.getInt(CURRENT_TAB_POSITION, 0)
    }

    fun setCurrentTabPosition(position: Int) {
        preferences.edit().putInt(CURRENT_TAB_POSITION, position).apply()
    }

    /**
     * Uses its own key, so setAccessToken never changes what this returns.
     */
    fun getUserAccessToken(): String? {
        return preferences.getString(USER_ACCESS_TOKEN, "")
    }

    fun setUserAccessToken(token: String) {
        preferences.edit().putString(USER_ACCESS_TOKEN, token).apply()
    }

    fun getSyncDate(): String? {
        return preferences.getString(APPSYNCDATE, "")
    }

    fun setSyncDate(mSyncDate: String) {
        preferences.edit().putString(APPSYNCDATE, mSyncDate).apply()
    }

    fun getShareAppContent(): String? {
        return preferences.getString(SHARE_APP_CONTENT, "")
    }

    fun setShareAppContent(shareAppContent: String) {
        preferences.edit().putString(SHARE_APP_CONTENT, shareAppContent).apply()
    }

    /**
     * Key names for the file; changing any string here orphans values already saved under the old
     * name. The var entries can be reassigned at runtime, which would change the key that any code
     * using them reads and writes.
     */
    companion object {
        const val PREF_NAME = "Zebra Exchange"
        const val USER_AUTH_KEY = "USER_AUTH_KEY"
        const val USER_TYPE = "USER_TYPE"
        const val IS_USER_ALREADY_LOGIN = "IS_USER_ALREADY_LOGIN"
        const val IS_SUBSCRIBED = "IS_SUBSCRIBED"
        const val IS_REMEMBER_ME = "IS_REMEMBER_ME"
        const val USER_LOGIN_DATA = "USER_LOGIN_DATA"
        const val PERMISSION_COUNT = "PERMISSION_COUNT"
        const val IS_PREMOHOME = "IS_PREMOHOME"
        const val USER_PASSWORD = "USER_PASSWORD"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        const val WHATSAPP_NUMBER = "WHATSAPP_NUMBER"
        const val APPUSERID = "APPUSERID"
        const val SUPPORTCONVID = "SUPPORTCONVID"
        const val CUSTOMERCARECONVID = "CUSTOMERCARECONVID"
        var FCM_TOKEN = "FCM_TOKEN"
        val CHAT_TIME = "CHAT_TIME"
        val CHAT_COUNT = "CHAT_COUNT"
        const val CURRENT_TAB_POSITION = "CURRENT_TAB_POSITION"
        const val USER_ACCESS_TOKEN = "USER_ACCESS_TOKEN"
        const val APPSYNCDATE = "APPSYNCDATE"

        var NOTINIFATION = "NOTINIFATION"
        const val FCM_TOKEN_SEND = "FCM_TOKEN_SEND"

        const val IS_SHOWINTRO_SCREEN = "Is_ShowIntro_Screen"
        const val SHARE_APP_CONTENT = "SHARE_APP_CONTENT"
    }


}
