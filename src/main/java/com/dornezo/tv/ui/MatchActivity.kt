/*
 * Shows matches that are not finished as a vertical list that snaps one item at a time, and opens
 * TVActivity for the match the user taps. bindViews wires the adapter to mArrayListMatches and
 * makes the first request with the progress overlay shown. onResume repeats the request without
 * the overlay. Each reply replaces the shared list in place and refreshes the adapter, or swaps
 * the list for the no-internet layout. onDestroy stops the adapter's update timer.
 */
package com.dornezo.tv.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornezo.tv.R
import com.dornezo.tv.data.remote.OnResponseListener
import com.dornezo.tv.data.remote.ServiceManager
import com.dornezo.tv.databinding.ActivityMatchBinding
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.models.Response
import com.dornezo.tv.ui.base.BaseActivity
import com.dornezo.tv.utils.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchActivity : BaseActivity<ActivityMatchBinding>(), HomeMatchAdapter.Callback {

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, MatchActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    lateinit var mAdapterMatch: HomeMatchAdapter
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    val mArrayListMatches: ArrayList<HomeMatchModel> = ArrayList()

    override fun getViewBinding(): ActivityMatchBinding = ActivityMatchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        setUpToolBar(getString(R.string.app_name))
        disableBackIcon()
        mAdapterMatch = HomeMatchAdapter(getDisplayMetrics(), mContext, mArrayListMatches, this)
        mBinding.mRecyclerView.adapter = mAdapterMatch
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)

        // Disable change animation on item reload
        (mBinding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // After a fling, the list settles so that one item fills the view.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.mRecyclerView)

        // Only this first load shows the progress overlay.
        callAPIGetHomeMatches(true)
    }

    private fun callAPIGetHomeMatches(isProgressVisible: Boolean) {
        // Logs the current thread name, which differs between this call and the one made from
        // onResume's IO coroutine.
        LogHelper.e(TAG, "Inner:" + Thread.currentThread().name)
        if (isProgressVisible)
            mBinding.lyProgress.progressView.visibility = View.VISIBLE
        // The request carries no parameters.
        val map: HashMap<String, Any> = HashMap()
        val manager = ServiceManager(mContext)
        manager.apiGetHomeMatches(map, object : OnResponseListener<Response<ArrayList<HomeMatchModel>>> {
            override fun onRequestSuccess(response: Response<ArrayList<HomeMatchModel>>) {
                // A null or empty result counts as no matches.
                mBinding.lyProgress.progressView.visibility = View.GONE
                mArrayListMatches.clear()

                // Keeps every item whose isfinished is not exactly "1", including items with a
                // null flag: flags "0", "1" and null leave two items.
                mArrayListMatches.addAll(response.result.orEmpty().filter { it?.isfinished != "1" })
                mAdapterMatch.notifyDataSetChanged()
                mBinding.mRecyclerView.visibility = View.VISIBLE
                mBinding.lyNoInternet.noInternetLayout.visibility = View.GONE

                // When no match is left, none came or every one was finished, the no-internet
                // layout is reused with the no-match text.
                if (mArrayListMatches.isEmpty()) {
                    mBinding.mRecyclerView.visibility = View.GONE
                    mBinding.lyNoInternet.noInternetLayout.visibility = View.VISIBLE
                    mBinding.lyNoInternet.txtMsg.text = getString(R.string.no_match_found)
                }
            }

            // Hides the list without changing the no-internet text, so that layout keeps whatever
            // message it last showed.
            override fun onRequestFailed(message: String) {
                LogHelper.e("onRequestFailed", message)
                mBinding.lyProgress.progressView.visibility = View.GONE
                mBinding.mRecyclerView.visibility = View.GONE
                mBinding.lyNoInternet.noInternetLayout.visibility = View.VISIBLE
            }

            override fun onRequestFailed(t: Throwable) {
                LogHelper.e("onRequestFailed", t.message.toString())
                mBinding.lyProgress.progressView.visibility = View.GONE
                mBinding.mRecyclerView.visibility = View.GONE
                mBinding.lyNoInternet.noInternetLayout.visibility = View.VISIBLE
            }
        })
    }

    override fun onMatchClick(position: Int) {
        // A position of -1 means the adapter had no valid item for the tap, so nothing opens.
        if (position != -1) {
            val model = mArrayListMatches[position]
            if (model != null) {
                TVActivity.startActivity(mContext, model.matchId, model.tvUrl.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list each time the screen returns to the foreground, without the progress
        // overlay.
        CoroutineScope(Dispatchers.IO).launch {
            callAPIGetHomeMatches(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps it from running after the activity is gone.
        mAdapterMatch.stopUpdateTimer()
    }

    /**
     * If no display is available, the returned metrics keep their default zero values.
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        val windowManager = this.windowManager
        val display = windowManager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)
        return displayMetrics
    }

}
