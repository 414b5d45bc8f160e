/*
 * Shows a list of matches as cards and keeps a countdown on each card running until the match
 * starts. Binding fills a card from its HomeMatchModel, sets the model's start time from the
 * shared staticValue clock and records the holder in lstHolders. A Timer thread fires once a
 * second and posts updateRemainingTimeRunnable to mHandler. That runnable moves staticValue to the
 * system time, adds the same step to each recorded holder's model and redraws its countdown.
 * Clicks go to the Callback by position, and stopUpdateTimer ends the ticks.
 */
package com.dornezo.tv.ui

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornezo.tv.R
import com.dornezo.tv.databinding.ItemViewpagerBinding
import com.dornezo.tv.models.HomeMatchModel
import com.dornezo.tv.models.MatchJsonData
import com.dornezo.tv.utils.Util
import com.dornezo.tv.utils.dateAndTime.DateTimeFormatter
import com.dornezo.tv.utils.dateAndTime.TimeUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

@Suppress("NAME_SHADOWING")
class HomeMatchAdapter(
    val metrics: DisplayMetrics,
    private val mContext: Context,
    var mArrayList: ArrayList<HomeMatchModel>,
    var mCallback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var currentDate: String = ""
    /**
     * Each holder that has been bound, listed at most once. The adapter only ever adds to this
     * list, so a holder stays listed for the adapter's lifetime and each tick redraws it for
     * whatever position it currently holds.
     */
    private val lstHolders = ArrayList<MyViewHolder>()
    /**
     * Shared clock for every countdown. It starts at adapter creation and each timer tick moves it
     * to the system time, so late or missed ticks do not hold it back.
     */
    var staticValue: Long =
        System.currentTimeMillis()
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private val mHandler = Handler()
    /**
     * Runs its own background thread. It is started in init, and only stopUpdateTimer ends it.
     */
    private val mTimer = Timer()

    /**
     * Ticking begins as soon as the adapter exists, before any holder is bound. While lstHolders
     * is empty, a tick only advances staticValue.
     */
    init {
        startUpdateTimer()
    }
    /**
     * Receives card clicks. The position is the holder's adapterPosition at the moment of the
     * click, not at bind time.
     */
    interface Callback {
        fun onMatchClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemViewpagerBinding =
            ItemViewpagerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val model = mArrayList[position]
            if (model != null) {
                holder.bindMatch(model)
            }
            // Compared by identity: the overridden equals matches any holder at the same
            // adapterPosition, which would leave this one out.
            if (lstHolders.none { it === holder }) {
                // Uses the same lock the tick runnable holds while iterating this list.
                synchronized(lstHolders) {
                    lstHolders.add(holder)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class MyViewHolder( private val binding: ItemViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mModel: HomeMatchModel? = null
        var mJsonData: MatchJsonData.Jsondata? = null


        /**
         * Runs once per created holder, not on every bind, so the click listener is attached only
         * once.
         */
        init {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            currentDate = sdf.format(Date())
            binding.root.setOnClickListener {
                mCallback.onMatchClick(adapterPosition)
            }


        }

        /**
         * Fills the card in three separate try blocks. An exception in the countdown, text or
         * score section is printed, and the later sections still run.
         */
        fun bindMatch(mData: HomeMatchModel) {
            val outputPattern = "MMM dd, yyyy"
            val time = DateTimeFormatter.convertDateFromUTC(mData.matchtime,  outputPattern)
            try {
                // If parsing matchtime throws, mModel is not replaced and this call does not
                // update the countdown. Otherwise the model's own start time begins at
                // staticValue, and each tick adds its step to it.
                mData.expirationTime = TimeUtils.getTimeInMilliSeconds(mData.matchtime)
                mData.startTime = staticValue
                mModel = mData
                updateTimeRemaining(mData.startTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                binding.txtSeriesName.text = mData.title
                if (mData.matchtime != null && mData.matchtime.isNotEmpty()) {
                    binding.txtDate.text = time
                }
                binding.txtLeftSideTeam.text = mData.teamA
                binding.txtLeftSideTeamShort.text = mData.teamAShortName
                binding.txtRightSideTeam.text = mData.teamB
                binding.txtRightSideTeamShort.text = mData.teamBShortName

                binding.txtMatchStatus.text = mData.playStatus
                // The match is case-insensitive, so "LIVE" also gets the live icon at the end side
                // and the orange colour. The else branch clears the icon and resets the colour;
                // without it, a recycled view would keep them from a live match.
                if (mData.playStatus.equals("Live", ignoreCase = true)) {
                    binding.txtMatchStatus.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.live1,
                        0
                    )
                    binding.txtMatchStatus.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextOrange))
                } else {
                    binding.txtMatchStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.txtMatchStatus.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextLightGreen))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {

                val gson = Gson()
                // runCatching turns a Gson parse failure into null, so the failure reaches the
                // else branch below rather than the outer catch.
                val jsonData: MatchJsonData? = runCatching { gson.fromJson(mData.jsondata, MatchJsonData::class.java) }.getOrNull()
                // Live socket data takes precedence over the stored JSON. With neither, or with
                // malformed JSON, team images still load and both scores show "-".
                if (mData.socketData != null) {
                    mJsonData = mData.socketData
                    setJsonData(mData.socketData!!, mData)
                } else if (jsonData != null) {
                    mJsonData = jsonData.jsondata
                    setJsonData(jsonData.jsondata, mData)
                } else {
                    mJsonData = null
                    Util.loadImageUrl(
                        mContext, mData.imgeURL + mData.teamAImage,
                        R.drawable.ic_place, binding.imgLeftTeam
                    )
                    Util.loadImageUrl(
                        mContext, mData.imgeURL + mData.teamBImage,
                        R.drawable.ic_place, binding.imgRightTeam
                    )
                    binding.txtScoreA.text = "-"
                    binding.txtScoreB.text = "-"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Loads both team images with ic_place as the placeholder. It then sets the scores and the
         * favourite and rate boxes according to whether the match has a result.
         */
        private fun setJsonData(jsonData: MatchJsonData.Jsondata, mData: HomeMatchModel) {
            Util.loadImageUrl(
                mContext, mData.imgeURL + mData.teamAImage, R.drawable.ic_place, binding.imgLeftTeam
            )
            Util.loadImageUrl(
                mContext, mData.imgeURL + mData.teamBImage,
                R.drawable.ic_place, binding.imgRightTeam
            )

            // A non-empty result marks the match as finished. The wickets are shown as-is and the
            // favourite and rate boxes are hidden; for any other match they are shown.
            if (!mData.result.isNullOrEmpty()) {
                binding.txtScoreA.text = jsonData.wicketA
                binding.txtScoreB.text = jsonData.wicketB
                binding.txtFavTeam.visibility = View.INVISIBLE
                binding.rateBox.visibility = View.INVISIBLE
                binding.rateBox1.visibility = View.INVISIBLE
            } else {
                // A null, empty or "-" wicket value all show "-". Any other value is shown
                // unchanged.
                binding.txtScoreA.text =if (jsonData.wicketA.isNullOrEmpty()
                    || jsonData.wicketA.equals("-")) "-" else jsonData.wicketA
                binding.txtScoreB.text =if (jsonData.wicketB.isNullOrEmpty()
                    || jsonData.wicketB.equals("-")) "-" else jsonData.wicketB
                binding.txtFavTeam.visibility = View.VISIBLE
                binding.rateBox.visibility = View.VISIBLE
                binding.rateBox1.visibility = View.VISIBLE
            }
        }

        /**
         * Counts down from expirationTime minus currentTime, both in milliseconds. A non-empty msg
         * from the JSON data replaces the countdown before and after the start. Past the start
         * with no msg, the text is "-". Nothing happens until a bind has set mModel.
         */
        fun updateTimeRemaining(currentTime: Long) {

            if (mModel != null) {
                val timeDiff = mModel!!.expirationTime - currentTime
                if (timeDiff > 0) {
                    if (mJsonData != null && !mJsonData?.msg.isNullOrEmpty()) {
                        binding.txtResult.text = mJsonData?.msg
                        return
                    }
                    // Example: a timeDiff of 3,725,000 ms gives seconds 5, minutes 2, hours 1 and
                    // daysVal 0, so the text is "1h:2m". A timeDiff of 125,000 ms gives hours 0
                    // and the text "2m:5s".
                    val seconds = (timeDiff / 1000).toInt() % 60

                    val minutes = (timeDiff / (1000 * 60) % 60).toInt()

                    val hours = (timeDiff / (1000 * 60 * 60) % 24).toInt()

                    // Days are not wrapped, so from 48 hours up only the day count shows. For
                    // example, 180,000,000 ms gives "2days".
                    val daysVal = (timeDiff / (1000 * 60 * 60 * 24)).toInt()

                    if (daysVal > 0) {
                        if (daysVal >= 2) {
                            binding.txtResult.text = String.format("%ddays", daysVal)
                        } else {
                            // With exactly one whole day, the leftover hours are shown as well.
                            // For example, 90,061,000 ms gives "1d 1h".
                            binding.txtResult.text = String.format("%dd %dh", daysVal, hours % 60)
                        }
                    } else {
                        if (hours < 1) {
                            binding.txtResult.text =
                                String.format("%dm:%ds", minutes % 60, seconds % 60)
                        } else {
                            binding.txtResult.text = String.format("%dh:%dm", hours, minutes % 60)
                        }
                    }
                } else {
                    if (mJsonData != null && !mJsonData?.msg.isNullOrEmpty()) {
                        binding.txtResult.text = mJsonData?.msg
                        return
                    }
                    binding.txtResult.text = "-"
                }
            }

        }

        /**
         * Equality depends only on adapterPosition, so two different holders that both sit at
         * NO_POSITION compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            return if (other !is MyViewHolder) false else adapterPosition == other.adapterPosition
        }


    }



    /**
     * The first run comes one second after creation and then every second. run only posts to
     * mHandler, so the countdown work and view changes happen on the handler's thread, not on the
     * Timer thread.
     */
    private fun startUpdateTimer() {
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                mHandler.post(updateRemainingTimeRunnable)
            }
        }, 1000, 1000)
    }

    /** Ends the countdown's timer thread, for the screen that closes. */
    fun stopUpdateTimer() {
        // A cancelled Timer cannot schedule again, and startUpdateTimer runs only from init, so
        // ticks never resume for this adapter.
        mTimer.cancel()
    }

    // Advances every bound holder's countdown by the time since the last tick
    private val updateRemainingTimeRunnable = Runnable {
        synchronized(lstHolders) {
            // Example: with staticValue 10,000 and a system time of 11,050, step is 1,050.
            // staticValue becomes 11,050 and each valid holder's model startTime grows by 1,050,
            // so a late tick catches up in a single step.
            val step = System.currentTimeMillis() - staticValue
            var currentTime = staticValue
            currentTime += step
            staticValue += step
            for (holder in lstHolders) {
                val position = holder.adapterPosition
                // Holders without a valid position are redrawn against the shared clock instead,
                // using the mModel they last bound.
                if (position != RecyclerView.NO_POSITION && position < mArrayList.size) {
                    val model: HomeMatchModel = mArrayList[position]
                    var startTime: Long = model.startTime
                    startTime += step
                    mArrayList[position]?.startTime = startTime
                    holder.updateTimeRemaining(startTime)
                } else {
                    holder.updateTimeRemaining(currentTime)
                }
            }
        }
    }

}
