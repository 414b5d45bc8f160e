/*
 * Shows one match's stream in a WebView above a live chat list for that match. startActivity
 * passes the match id and stream address as extras, which bindViews reads before it sets up the
 * WebView, the reversed chat list and the first message fetch. That fetch sets mConvId, which is
 * then used as the room id for outgoing messages and as the filter for incoming ones. Outgoing
 * text goes to the app's socket as JSON, and incoming messages arrive as app-local broadcasts that
 * are listened for only between onStart and onStop. Sending needs a login, and a successful OTP
 * check stores the user, reloads the list and reconnects the socket.
 */
package com.dornezo.tv.ui

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornezo.tv.App
import com.dornezo.tv.R
import com.dornezo.tv.data.remote.NetworkUtils
import com.dornezo.tv.data.remote.OnResponseListener
import com.dornezo.tv.data.remote.ServiceManager
import com.dornezo.tv.databinding.ActivityMainBinding
import com.dornezo.tv.models.ChatMessageModel
import com.dornezo.tv.models.ChatResponseModel
import com.dornezo.tv.models.Response
import com.dornezo.tv.models.UserModel
import com.dornezo.tv.pagination.RecyclerAdapterHelper
import com.dornezo.tv.ui.base.BaseActivity
import com.dornezo.tv.utils.LogHelper
import com.dornezo.tv.utils.Util
import com.dornezo.tv.utils.alertmessages.AlertMessage
import com.dornezo.tv.utils.dateAndTime.DateTimeFormatter
import com.dornezo.tv.utils.itemDecoration.SpacesItemDecoration
import com.google.gson.Gson
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject

/**
 * Acts as click handler, pagination retry callback, message selection listener and login dialog
 * listener, so the helpers and dialog it creates call back into this activity.
 */
class TVActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener, RecyclerAdapterHelper.RecyclerAdapterHelperCallback,
    ChatAdapter.OnSelectMsgListener, LoginDialog.LoginListener {

    /**
     * Replaced with a new adapter on every reload in initializationAndCallApi, always over the
     * same mArrayList.
     */
    private var mAdapter: ChatAdapter? = null
    /**
     * Null until the message list loads successfully; incoming broadcasts whose convId differs
     * from it are dropped.
     */
    private var mConvId: String? = null
    var mLayoutManager: LinearLayoutManager? = null
    var paginationHelper: RecyclerAdapterHelper<ChatMessageModel>? = null
    /**
     * Shared by the adapter and paginationHelper, so it is cleared and refilled in place and never
     * reassigned. Index 0 holds the newest message.
     */
    val mArrayList = arrayListOf<ChatMessageModel?>()
    var tv_url = ""
    var tv_id = ""
    var mMatchID = ""

    companion object {
        /**
         * The extra keys must match the ones bindViews reads back.
         */
        fun startActivity(mContext: Context, matchId: String, tvUrl: String) {
            val intent = Intent(mContext, TVActivity::class.java)
            intent.putExtra("match_id", matchId)
            intent.putExtra("tvUrl", tvUrl)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        setUpToolBar(getString(R.string.app_name), R.drawable.ic_back)
        mMatchID = intent.getStringExtra("match_id").toString()
        tv_url = intent.getStringExtra("tvUrl").toString()
        bindWebViews()

        // Setup Pagination List
        mLayoutManager = LinearLayoutManager(mContext)
        // With reverseLayout and stackFromEnd, item 0 is drawn at the bottom and the list fills
        // upward. Inserting at 0 and scrolling to 0 therefore shows the newest message at the
        // bottom, as a chat does.
        mLayoutManager?.reverseLayout = true
        mLayoutManager?.stackFromEnd = true
        mBinding.mRecyclerView.setHasFixedSize(true)
        val spaceDp = resources.getDimensionPixelSize(R.dimen._5dp)
        val spaceDpZero = resources.getDimensionPixelSize(R.dimen._zero_dp)
        mBinding.mRecyclerView.addItemDecoration(SpacesItemDecoration(spaceDp, spaceDpZero))
        mBinding.mRecyclerView.layoutManager = mLayoutManager
        (mBinding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Gets the same list and the no-internet and progress views, so it can switch between
        // empty, error and loading states for this screen.
        paginationHelper = RecyclerAdapterHelper(
            mContext,
            mBinding.lyNoInternet.noInternetLayout,
            mArrayList,
            mBinding.mRecyclerView,
            mBinding.lyProgress.progressView,
            this
        )

        // Must run after paginationHelper is built, because initializationAndCallApi does nothing
        // while it is null.
        initializationAndCallApi()

        // The stream area is shown only when a stream address was passed. MyAsyncTask then loads
        // that address on the main thread in onPostExecute.
        if (tv_url.isNotEmpty()){
            MyAsyncTask().execute()
            mBinding.lyTV.visibility = View.VISIBLE
        }
        mBinding.imgSend.setOnClickListener(this)
        mBinding.fab.setOnClickListener(this)
    }

    // Sends a chat message or shows a live reaction
    override fun onClick(v: View) {
        when (v) {
            mBinding.imgSend -> {
                // A logged-out user gets a prompt that opens the login dialog, and the message is
                // not sent.
                if(!mPreferenceManager.getUserLogin()){
                    AlertDialog.Builder(this)
                        .setMessage("Please Login First")
                        .setPositiveButton(getString(R.string.login)) { _, _ ->
                            openLoginDialog("","","","","")
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                    return
                }
                if (!NetworkUtils.isConnectedToInternet(mContext)) {
                    AlertMessage.showMessage(
                        mContext,
                        getString(R.string.error_no_internet)
                    )
                    return
                }
                val message = mBinding.edtChat.text.toString()
                // Trimming with the predicate <= ' ' removes spaces and control characters at both
                // ends, so a message of only whitespace is never sent. The content sent is still
                // the untrimmed text.
                val strValue = message.trim { it <= ' ' }
                if (!TextUtils.isEmpty(strValue)) {
                    //---------------Send Message----------------
                    val mData = ChatMessageModel()
                    mData.senderId = mPreferenceManager.getUserId().toString()
                    mData.contentType = "TEXT"
                    mData.content = mBinding.edtChat.text.toString()
                    val currentTimeMillis = System.currentTimeMillis()
                    // clientId and messageId are both set to the same send time in milliseconds,
                    // so two sends in the same millisecond get equal ids.
                    mData.clientId = currentTimeMillis.toString()
                    mData.messageId = currentTimeMillis.toString()
                    mData.convId = mConvId.toString()
                    mData.roomId = mConvId.toString()
                    mData.datetime = DateTimeFormatter.getCurrentDateTimeInUTC()
                    // The message is not added to mArrayList here. It appears when
                    // getNewChatMessageReceiver gets the broadcast carrying it.
                    sendMsg(mData)
                    mBinding.edtChat.setText("")
                    Util.hideKeyboard(mContext)
                }
            }
            mBinding.fab -> {
                mBinding.liveReactionView.performLiveReaction(R.drawable.ic_heart_filled_red)
            }
        }
    }

    /**
     * Each value is stored under a standard Intent extra constant that serves only as a bundle
     * key. This activity always passes empty strings.
     */
    private fun openLoginDialog(mUserName : String, mSocialId : String, mEmail : String, mMobileNumber : String, loginType : String)  {
        val fragment = LoginDialog()
        val args = Bundle()
        args.putString(Intent.EXTRA_TEXT, mUserName)
        args.putString(Intent.EXTRA_TITLE, mSocialId)
        args.putString(Intent.EXTRA_KEY_EVENT, mMobileNumber)
        args.putString(Intent.EXTRA_REFERRER, loginType)
        args.putString(Intent.EXTRA_HTML_TEXT, mEmail)

        fragment.arguments = args
        fragment.show(supportFragmentManager, "")
    }

    /**
     * Resets paging, empties the list and attaches a fresh adapter before fetching, so a retry or
     * a reload after login starts from an empty list.
     */
    private fun initializationAndCallApi() {
        if (paginationHelper != null) {
            paginationHelper!!.resetValues()
            mArrayList.clear()
            mAdapter = ChatAdapter(mContext, mArrayList, this)
            mBinding.mRecyclerView.adapter = mAdapter
            callApiForGetMessageList()
        }
    }

    /**
     * Called by RecyclerAdapterHelper when the user retries after a failure, and repeats the full
     * reload.
     */
    override fun onRetryPage() {
        initializationAndCallApi()
    }

    /**
     * The list and like layout stay hidden until a response arrives. user_id is sent only when
     * logged in, so the same match is requested both with and without the user.
     */
    private fun callApiForGetMessageList() {
        mBinding.mLayoutLike.visibility = View.INVISIBLE
        mBinding.mRecyclerView.visibility = View.GONE
        paginationHelper?.setProgressLayout(View.VISIBLE)
        val map = HashMap<String, String?>()
        map["MatchId"] = mMatchID
        if (mPreferenceManager.getUserLogin()){
            map["user_id"] = mPreferenceManager.getUserId()
        }
        val serviceManager = ServiceManager(mContext)
        serviceManager.apiMessageList(map, object : OnResponseListener<Response<ChatResponseModel>> {
            override fun onRequestSuccess(response: Response<ChatResponseModel>) {
                paginationHelper?.setProgressLayout(View.GONE)
                mBinding.linNewMsg.visibility = View.VISIBLE
                mBinding.mLayoutLike.visibility = View.VISIBLE
                mBinding.mRecyclerView.visibility = View.VISIBLE
                // The response replaces the whole list, and messages received by broadcast while
                // the request was running are dropped.
                mArrayList.clear()
                // Sets the conversation id that sendMsg uses as room and that the receiver filters
                // on.
                mConvId = response.result?.convId?.toString()
                response.result?.chatArr?.let {
                    mArrayList.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                }
                // Position 0 is the bottom of the reversed list, so this shows the newest message.
                mBinding.mRecyclerView.scrollToPosition(0)
            }

            override fun onRequestFailed(message: String) {
                // A server-side failure goes to setSuccessResponse with false, and a thrown error
                // goes to setFailureResponse. In both cases the chat input and list are hidden.
                paginationHelper?.setSuccessResponse(false, null, message)
                mBinding.linNewMsg.visibility = View.INVISIBLE
                mBinding.mLayoutLike.visibility = View.INVISIBLE
                mBinding.mRecyclerView.visibility = View.INVISIBLE
                Util.hideKeyboard(mContext)
            }

            override fun onRequestFailed(t: Throwable) {
                LogHelper.e(TAG, "onFailure " + t.message)
                paginationHelper?.setFailureResponse(t)
                mBinding.linNewMsg.visibility = View.INVISIBLE
                mBinding.mLayoutLike.visibility = View.INVISIBLE
                mBinding.mRecyclerView.visibility = View.INVISIBLE
                Util.hideKeyboard(mContext)
            }
        })
    }

    /**
     * Builds the socket payload from the model. conv_id and room_id both carry roomId. escapeJava
     * turns a line break into a backslash followed by n and puts a backslash before quotes, so the
     * receiving side has to unescape. Nothing is sent if App.instance is null.
     */
    private fun sendMsg(chatModel: ChatMessageModel) {
        val data = JSONObject()
        data.put("username", mPreferenceManager.getUserData()?.userName.toString())
        data.put("profile_pic", "")
        data.put("conv_id", chatModel.roomId)
        data.put("content", StringEscapeUtils.escapeJava(chatModel.content))
        data.put("content_type", chatModel.contentType)
        data.put("thumbnail", chatModel.videoThumbUrl)
        data.put("audio_length", chatModel.audioLength)
        data.put("client_id", chatModel.clientId)
        data.put("messageId", chatModel.messageId)
        data.put("room_id", chatModel.roomId)
        App.instance?.sendMessage(data)
    }

    /**
     * Each broadcast triggers a heart reaction, even for other conversations, because it runs
     * before the convId check. The sender's own message replaces an equal entry if indexOf finds
     * one, which depends on ChatMessageModel's equals. Otherwise the message is inserted at the
     * newest end.
     */
    private val getNewChatMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                LogHelper.e(TAG, "msg : " + intent.getStringExtra("extra_chat_data"))
                mBinding.liveReactionView.performLiveReaction(R.drawable.ic_heart_filled_red)
                val mChatMessage = Gson()
                    .fromJson(intent.getStringExtra("extra_chat_data"), ChatMessageModel::class.java)
                if (mChatMessage.convId != mConvId) {
                    return
                } else if (mChatMessage.senderId == mPreferenceManager.getUserId()) {
                    val index = mArrayList.indexOf(mChatMessage)
                    if (index == -1 || index < 0) {
                        mArrayList.add(0, mChatMessage)
                        mAdapter?.notifyItemInserted(0)
                        mBinding.mRecyclerView.scrollToPosition(0)
                    } else {
                        mArrayList[index] = mChatMessage
                        mAdapter?.notifyItemChanged(index)
                    }
                } else {
                    mArrayList.add(0, mChatMessage)
                    mAdapter?.notifyItemInserted(0)
                    mBinding.mRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Shows the chat limit message whenever the matching broadcast arrives, whatever its extras
     * are.
     */
    private val chatLimitReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            AlertMessage.showMessage(mContext, getString(R.string.chat_message_limit))
        }
    }

    /**
     * Sets up the stream WebView with JavaScript, pinch zoom without on-screen buttons, and
     * wide-viewport scaling so the page fits the view width. The background is transparent.
     */
    private fun bindWebViews() {
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.webView.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                android.R.color.transparent
            )
        )
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.displayZoomControls = false
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.pluginState = WebSettings.PluginState.ON
        mBinding.webView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // The progress bar follows page loading and is hidden when loading reaches 100. Nothing
        // shows it again for later loads.
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The receivers are registered in onStart and unregistered here, so each is registered once.
        unregisterReceiver(getNewChatMessageReceiver)
        unregisterReceiver(chatLimitReceiver)
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED lets only broadcasts sent from inside this app reach these
        // receivers.
        ContextCompat.registerReceiver(
            mContext, getNewChatMessageReceiver,
            IntentFilter("android.intent.action.INTENT_GET_NEW_CHAT_MESSAGE"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            mContext, chatLimitReceiver,
            IntentFilter("android.intent.action.INTENT_GET_CHAT_LIMIT_MESSAGE"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * The screen stays on from onResume until onPause clears the flag. The stream address is
     * loaded again on each resume, and any exception from loading is printed and ignored.
     */
    override fun onResume() {
        super.onResume()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            if (tv_url.isNotEmpty()) {
                mBinding.webView.loadUrl(tv_url)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replaces the stream page while paused, so returning to the screen loads tv_url again in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.webView.loadUrl("")
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Only the mobile number and OTP are used. Null values become empty strings before
     * verification.
     */
    override fun onLoginClick(
        mUserName: String?,
        mSocialId: String?,
        mEmail: String?,
        mMobileNumber: String?,
        mOtp: String?,
        loginType: String?
    ) {
        callAPIVerifyOTP(mMobileNumber.orEmpty(), mOtp.orEmpty())
    }

    /**
     * Does nothing here. Only onLoginClick starts verification.
     */
    override fun onVerifyOtpClick(
        mUserName: String?,
        mSocialId: String?,
        mEmail: String?,
        mMobileNumber: String?,
        loginType: String?
    ) {

    }

    /**
     * On success, stores the login flag, user id and user data before reloading the list, so the
     * new fetch includes user_id. The socket is then disconnected and reconnected after the new
     * login state is saved. If the result is missing, the !! throws.
     */
    private fun callAPIVerifyOTP(mobile: String, mOtp: String) {
        showProgressView()
        val map = HashMap<String, String>()
        map["mobile_no"] = mobile
        map["otp"] = mOtp
        val serviceManager = ServiceManager(mContext)
        serviceManager.apiVerifyOtp(map, object : OnResponseListener<Response<UserModel>> {
            override fun onRequestSuccess(response: Response<UserModel>) {
                hideProgressView()
                mPreferenceManager.setUserLogin(true)
                mPreferenceManager.setUserId(response.result?.userId.toString())
                mPreferenceManager.setUserData(response.result!!)

                initializationAndCallApi()
                App.instance?.disconnect()
                App.instance?.connectSocket()
            }

            override fun onRequestFailed(t: Throwable) {
                hideProgressView()
                Util.showMessage(mContext, t.message)
            }

            override fun onRequestFailed(message: String) {
                hideProgressView()
                LogHelper.e("onRequestFailed", message)
                Util.showMessage(mContext, message)
            }
        })
    }

    /**
     * doInBackground only logs tv_id and returns null. Loading the page happens in onPostExecute,
     * on the main thread as WebView requires.
     */
    private inner class MyAsyncTask : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            Log.d("tv_id456", tv_id)
            return null
        }

        override fun onPostExecute(result: String?) {
            Log.d("TAG_TV_URL", tv_url)
            mBinding.webView.loadUrl(tv_url)
        }
    }
}
