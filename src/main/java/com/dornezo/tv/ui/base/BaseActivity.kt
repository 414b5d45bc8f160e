/*
 * Generic base for binding-backed activities: onCreate builds the preference manager and the
 * subclass's binding, and setContentView(View) then calls the subclass's bindViews. It also
 * provides toolbar and title setup, a progress overlay toggle, empty-field checks, an emoji input
 * filter, serializable extra lookups and URL opening. From onStart to onStop it listens for a
 * session-expire broadcast. On receipt it cancels notifications, removes stored login keys and
 * shows a dialog that cannot be dismissed, whose OK finishes the task's activities. Subclasses
 * must call setContentView with a View after super.onCreate, or bindViews never runs.
 */
package com.dornezo.tv.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dornezo.tv.R
import com.dornezo.tv.utils.PreferenceManager
import com.dornezo.tv.utils.Util
import com.google.android.material.textfield.TextInputLayout
import java.io.Serializable

abstract class BaseActivity<MBinding : ViewBinding> : AppCompatActivity() {
    lateinit var mBinding: MBinding
    lateinit var mPreferenceManager: PreferenceManager
    private var progress: View? = null
    /**
     * The activity itself, captured at construction and used for preferences, receivers, dialogs
     * and intents.
     */
    internal var mContext: Context = this
    var TAG = this.javaClass.simpleName

    /**
     * Picked once per instance from the SDK level: API 33 and above gets the media-images read
     * permission, older levels the external storage write permission.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Called from onCreate after mPreferenceManager is created, so an implementation may read
     * preferences; the result is stored in lateinit mBinding.
     */
    abstract fun getViewBinding(): MBinding

    protected abstract fun bindViews()

    @SuppressLint("HardwareIds")
    fun getSecureKey(): String {
        // Reads the device's ANDROID_ID from secure settings through mContext's content resolver.
        return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPreferenceManager = PreferenceManager(mContext)
        mBinding = getViewBinding()
    }


    /**
     * Only this View overload triggers bindViews; setContentView with a layout id does not.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        bindViews()
    }

    /**
     * Needs a Toolbar with id toolbar and a TextView with id txtTitle in the current layout; the
     * !! throws if txtTitle is missing. The built-in title is hidden so the custom TextView shows
     * it, and an indicator id of 0 keeps the default up arrow.
     */
    fun setUpToolBar(title: CharSequence, upIndicatorResourceId: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        actionBar?.setDisplayShowTitleEnabled(false)
        if (upIndicatorResourceId != 0) {
            actionBar?.setHomeAsUpIndicator(upIndicatorResourceId)
        }
        val txtTitle = findViewById<TextView>(R.id.txtTitle)!!
        txtTitle.text = title
    }

    fun setTitle(title: String) {
        try {
            // Lookup failures are caught and printed here, unlike in setUpToolBar.
            val txtTitle = findViewById<TextView>(R.id.txtTitle)!!
            txtTitle.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpToolBar(resourceId: Int) {
        try {
            // If this or the setup throws, the catch retries with an empty title, which throws
            // again if the toolbar views are absent.
            val title = getString(resourceId)
            setUpToolBar(title, 0)
        } catch (e: Exception) {
            setUpToolBar("", 0)
            e.printStackTrace()
        }
    }

    fun setUpToolBar(title: String) {
        // Uses ic_back as the up indicator; the resource-id overload passes 0 and keeps the
        // default arrow.
        setUpToolBar(title, R.drawable.ic_back)
    }

    fun disableBackIcon() {
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow hides the keyboard and then behaves like the back button.
        if (item.itemId == android.R.id.home) {
            Util.hideKeyboard(mContext)
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setProgressLayout(visibility: Int) {
        try {
            // progressView is looked up on every call, so layouts without it are silently ignored.
            progress = findViewById(R.id.progressView)
            if (progress != null) {
                progress!!.visibility = visibility
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showProgressView() {
        setProgressLayout(View.VISIBLE)
    }

    fun hideProgressView() {
        setProgressLayout(View.GONE)
    }


    fun isEmptyEditText(editText: EditText): Boolean {
        // Trims every char up to and including space, so "  \n" counts as empty.
        return TextUtils.isEmpty(editText.text.toString().trim { it <= ' ' })
    }

    /**
     * Returns true when the field is empty, after focusing it and showing the error on the
     * EditText.
     */
    fun isEmptyEditText(editText: EditText, errorMessage: String): Boolean {
        if (TextUtils.isEmpty(editText.text.toString().trim { it <= ' ' })) {
            editText.requestFocus()
            editText.error = errorMessage
            return true
        }
        return false
    }

    /**
     * Same check, but the error is shown on the TextInputLayout instead of the EditText.
     */
    fun isEmptyEditText(mTextInputLayout: TextInputLayout, editText: EditText, errorMessage: String): Boolean {
        if (TextUtils.isEmpty(editText.text.toString().trim { it <= ' ' })) {
            editText.requestFocus()
            mTextInputLayout.error = errorMessage

            return true
        }
        return false
    }

    fun restrictEmoji(editText: EditText) {
        // Rejects any input containing surrogate (emoji) or other-symbol characters
        val filter = object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // One matching char rejects the whole inserted range, so pasting "hi😀" inserts
                // nothing; returning null keeps the input unchanged.
                for (i in start until end) {
                    val type = Character.getType(source!![i])
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return ""
                    }
                }
                return null
            }
        }

        // Replaces any filters the field already had, such as a length limit.
        editText.filters = arrayOf<InputFilter>(filter)
    }


    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("android.intent.action.SESSION_EXPIRE")
        // Not exported, so only broadcasts from this app arrive; it is paired with the unregister
        // in onStop.
        ContextCompat.registerReceiver(mContext, sessionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Must follow the onStart registration; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(sessionReceiver)
    }

    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.SESSION_EXPIRE") {
                // The EXTRA_TEXT string becomes the dialog message and may be null.
                val message = intent.getStringExtra(Intent.EXTRA_TEXT)
                clearAllNotifications()
                clearData()

                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok)) { dialog, id -> finishAffinity() }

                val alertDialog = builder.create()
                alertDialog.setTitle(getString(R.string.app_name))
                alertDialog.show()
            }
        }
    }

    fun clearAllNotifications() {
        try {
            val nMgr = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels every notification this app is currently showing.
            nMgr.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearData() {
        // Marks the user logged out and removes the listed keys; other preferences stay.
        mPreferenceManager.setUserLogin(false)

        mPreferenceManager.removePreference(PreferenceManager.APPUSERID)
        mPreferenceManager.removePreference(PreferenceManager.USER_LOGIN_DATA)
        mPreferenceManager.removePreference(PreferenceManager.IS_USER_ALREADY_LOGIN)
        mPreferenceManager.removePreference(PreferenceManager.USER_TYPE)
        mPreferenceManager.removePreference(PreferenceManager.SUPPORTCONVID)
        mPreferenceManager.removePreference(PreferenceManager.CUSTOMERCARECONVID)
    }


    fun checkPermission(): Boolean {
        // Checks fine location only; PERMISSIONS is not consulted.
        return if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            true
        } else {
            false
        }
    }

    fun <T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T {
        // On API 33+ the typed lookup with !! throws when the key is missing or has another type;
        // older levels cast the untyped result without checking T.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return getSerializableExtra(key, clazz)!!
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        return getSerializableExtra(key) as T
    }

    fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T {
        // Bundle counterpart of the Intent helper above, with the same per-SDK behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return getSerializable(key, clazz)!!
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        return getSerializable(key) as T
    }

    fun openUrl(redirect: String) {
        try {
            // Empty strings open nothing; a URL that no app can handle throws an exception that is
            // caught and printed.
            if (!TextUtils.isEmpty(redirect) && redirect.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(redirect)
                mContext.startActivity(browserIntent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
