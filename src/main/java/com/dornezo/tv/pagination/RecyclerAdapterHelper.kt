/*
 * mList is the caller's list; this helper only appends pages to it and then refreshes the whole
 * adapter of mRecyclerView. Callers show progress before a request, then report its end with
 * setSuccessResponse or setFailureResponse.
 */
package com.dornezo.tv.pagination

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornezo.tv.R
import com.dornezo.tv.databinding.LayoutNoInternetBinding
import java.io.IOException

/**
 * Shows a list's loading state: the progress view while it loads, the rows once they came, or the
 * no-internet layout with the failure's message, whose retry button asks the callback to load again.
 */
class RecyclerAdapterHelper<T>(
    private val mContext: Context,
    noInternetLayout: View,
    private val mList: ArrayList<T?>,
    private val mRecyclerView: RecyclerView,
    private val mProgressView: View,
    private val mCallback: RecyclerAdapterHelperCallback
) {
    private val mNoInternet = LayoutNoInternetBinding.bind(noInternetLayout)

    interface RecyclerAdapterHelperCallback {
        fun onRetryPage()
    }

    init {
        mNoInternet.btnRetry.setOnClickListener { mCallback.onRetryPage() }
    }

    fun resetValues() {
        mNoInternet.noInternetLayout.visibility = View.GONE
        mProgressView.visibility = View.GONE
    }

    fun setProgressLayout(visibility: Int) {
        mProgressView.visibility = visibility
        if (visibility == View.VISIBLE) {
            mNoInternet.noInternetLayout.visibility = View.GONE
        }
    }

    fun setSuccessResponse(isSuccess: Boolean, list: ArrayList<T>?, message: String) {
        setProgressLayout(View.GONE)
        // A null list counts as a failure even when isSuccess is true. The no-internet layout is
        // hidden only by resetValues or setProgressLayout(View.VISIBLE), so a retry must show
        // progress first, or a success leaves the old message on screen.
        if (isSuccess && list != null) {
            mList.addAll(list)
            mRecyclerView.adapter?.notifyDataSetChanged()
            mRecyclerView.visibility = View.VISIBLE
        } else {
            showMessage(message)
        }
    }

    fun setFailureResponse(throwable: Throwable) {
        setProgressLayout(View.GONE)
        // An IOException, such as the interceptor's offline error, shows the no-internet string,
        // and any other throwable shows the generic one. The throwable's own message is never
        // shown.
        showMessage(
            mContext.getString(if (throwable is IOException) R.string.error_no_internet else R.string.something_want_wrong)
        )
    }

    private fun showMessage(message: String) {
        mNoInternet.txtMsg.text = message
        mNoInternet.noInternetLayout.visibility = View.VISIBLE
    }
}
