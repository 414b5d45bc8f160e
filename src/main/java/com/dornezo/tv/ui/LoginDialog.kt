/*
 * Runs a two-step phone login inside a dialog: the user types a mobile number and requests a
 * one-time code, then types that code and logs in. Tapping Get OTP sends the number to
 * ServiceManager.apiLogin, and a successful reply reveals the code field, the resend button and
 * the login button. Tapping Login passes the number, the code and the social id, email and login
 * type read from the arguments to the host activity's LoginListener, then closes the dialog. The
 * host activity must implement LoginListener, because onAttach casts it to that type.
 */
package com.dornezo.tv.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import com.dornezo.tv.R
import com.dornezo.tv.data.remote.OnResponseListener
import com.dornezo.tv.data.remote.ServiceManager
import com.dornezo.tv.databinding.DialogLoginBinding
import com.dornezo.tv.models.Response
import com.dornezo.tv.models.UserModel
import com.dornezo.tv.utils.LogHelper
import com.dornezo.tv.utils.Util

class LoginDialog : AppCompatDialogFragment(), View.OnClickListener {

    private var _binding: DialogLoginBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var mContext: Context? = null
    private var callback: LoginListener? = null

    private var mUserName: String? = null
    var mSocialId: String? = null

    var mEmail: String? = null
    var mMobileNumber: String? = null
    var mLoginType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Standard Intent extra names serve here as plain bundle keys; any key that is absent
        // leaves its field null.
        if (arguments != null) {
            mSocialId = requireArguments().getString(Intent.EXTRA_TITLE)
            mUserName = requireArguments().getString(Intent.EXTRA_TEXT)
            mMobileNumber = requireArguments().getString(Intent.EXTRA_KEY_EVENT)
            mEmail = requireArguments().getString(Intent.EXTRA_HTML_TEXT)
            mLoginType = requireArguments().getString(Intent.EXTRA_REFERRER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtButtonLogin.setOnClickListener(this)
        binding.txtResendOtp.setOnClickListener(this)
        binding.txtButtonGetOtp.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog's window exists by then; it fills the width
        // and wraps the height, and the transparent background lets the layout draw its own
        // background.
        val window = dialog!!.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The three checks compare views by identity, so each tap runs at most one branch.
     */
    override fun onClick(v: View) {
        if (v === binding.txtButtonLogin) {
            if (validWithOtp()) {
                if (callback != null) {
                    // An empty string is passed as the user name, and the typed number is passed
                    // rather than the one from the arguments.
                    callback!!.onLoginClick(
                        "", mSocialId, mEmail, binding.edtMobileNumber.text.toString(),
                        binding.edtOtp.text.toString(), mLoginType
                    )
                }
                // Runs even when no callback is set, so a valid login always closes the dialog.
                dismiss()
            }
        }

        if (v === binding.txtButtonGetOtp) {
            if (valid()) {
                callAPILoginForGetOTP(binding.edtMobileNumber.text.toString())
            }
        }

        if (v === binding.txtResendOtp) {
            if (valid()) {
                callAPIResendOTP(binding.edtMobileNumber.text.toString())
                // The code field appears and the resend button hides as soon as the request is
                // sent, before any reply arrives.
                binding.edtOtp.visibility = View.VISIBLE
                binding.txtResendOtp.visibility = View.GONE
            }
        }
    }

    /**
     * Only blankness and length are checked: "98765" fails with the valid-number error, while any
     * text of 10 or more characters passes.
     */
    fun valid(): Boolean {
        if (isEmptyEditText(binding.edtMobileNumber, getString(R.string.error_mobile_number))) {
            return false
        } else if (binding.edtMobileNumber.text.toString().length < 10) {
            binding.edtMobileNumber.error = getString(R.string.error_valid_mobile_number)
            binding.edtMobileNumber.requestFocus()
            return false
        }
        return true
    }

    /**
     * Checks stop at the first failing field, so only that field gets focus and an error; the code
     * is checked only after the number passes.
     */
    fun validWithOtp(): Boolean {
        if (isEmptyEditText(binding.edtMobileNumber, getString(R.string.error_mobile_number))) {
            return false
        } else if (binding.edtMobileNumber.text.toString().length < 10) {
            binding.edtMobileNumber.error = getString(R.string.error_valid_mobile_number)
            binding.edtMobileNumber.requestFocus()
            return false
        } else if (isEmptyEditText(binding.edtOtp, getString(R.string.error_otp_number))) {
            return false
        }
        return true
    }

    /**
     * Trimming characters at or below space makes "   " count as empty, and focus is requested
     * before the error so the message shows on the focused field.
     */
    fun isEmptyEditText(editText: EditText, errorMessage: String): Boolean {
        val st = editText.text.toString()
        return if (TextUtils.isEmpty(st.trim { it <= ' ' })) {
            editText.requestFocus()
            editText.error = errorMessage
            true
        } else {
            false
        }
    }

    interface LoginListener {
        fun onLoginClick(
            mUserName: String?,
            mSocialId: String?,
            mEmail: String?,
            mMobileNumber: String?,
            mOtp: String?,
            loginType: String?
        )

        fun onVerifyOtpClick(
            mUserName: String?,
            mSocialId: String?,
            mEmail: String?,
            mMobileNumber: String?,
            loginType: String?
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException when the host activity does not implement LoginListener.
        callback = activity as LoginListener
    }

    /**
     * Sends only the mobile_no key and ignores the reply body; success moves the dialog into its
     * code-entry stage.
     */
    private fun callAPILoginForGetOTP(mobile: String) {
        val map: HashMap<String, Any?> = HashMap()
        map["mobile_no"] = mobile
        val manager = ServiceManager(mContext!!)
        manager.apiLogin(map, object : OnResponseListener<Response<UserModel>> {
            override fun onRequestSuccess(response: Response<UserModel>) {
                binding.txtButtonGetOtp.visibility = View.GONE
                binding.edtOtp.visibility = View.VISIBLE
                binding.txtResendOtp.visibility = View.VISIBLE
                binding.txtButtonLogin.visibility = View.VISIBLE
            }

            // Network or parsing errors arrive here as a Throwable, and the server's own error
            // text arrives in the String overload.
            override fun onRequestFailed(t: Throwable) {
                Util.showMessage(mContext, t.message)
            }

            override fun onRequestFailed(message: String) {
                LogHelper.e("onRequestFailed", message)
                Util.showMessage(mContext, message)
            }

        })
    }

    /**
     * Success shows the same views as the first request except the resend button, which onClick
     * has already hidden.
     */
    private fun callAPIResendOTP(mobile: String) {
        val map: HashMap<String, Any?> = HashMap()
        map["mobile_no"] = mobile
        val manager = ServiceManager(mContext!!)
        manager.apiResendOTP(map, object : OnResponseListener<Response<UserModel>> {
            override fun onRequestSuccess(response: Response<UserModel>) {
                binding.txtButtonGetOtp.visibility = View.GONE
                binding.edtOtp.visibility = View.VISIBLE
                binding.txtButtonLogin.visibility = View.VISIBLE
            }

            override fun onRequestFailed(t: Throwable) {
                Util.showMessage(mContext, t.message)
            }

            override fun onRequestFailed(message: String) {
                LogHelper.e("onRequestFailed", message)
                Util.showMessage(mContext, message)
            }

        })
    }

}
