/*
 * Shows a chat history in a RecyclerView with three row kinds: a pagination spinner for null
 * entries, the user's own messages, and everyone else's messages. getItemViewType picks the kind
 * by comparing each message's senderId with the stored user id, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands non-null messages to the holder. Rows for other
 * senders switch between image, audio and text layouts by contentType. All audio rows share one
 * MediaPlayer, with audioPosition marking the row that owns it and audioPause telling a user pause
 * apart from a stopped player.
 */
package com.dornezo.tv.ui

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornezo.tv.R
import com.dornezo.tv.constants.Const
import com.dornezo.tv.databinding.ItemChatRoomOtherBinding
import com.dornezo.tv.databinding.ItemChatRoomSelfBinding
import com.dornezo.tv.databinding.PaginationProgressLayoutBinding
import com.dornezo.tv.models.ChatMessageModel
import com.dornezo.tv.pagination.ProgressViewHolder
import com.dornezo.tv.utils.PreferenceManager
import com.dornezo.tv.utils.Util

import java.io.File

import org.apache.commons.lang3.StringEscapeUtils

class ChatAdapter(
    private val mContext: Context,
    val mChatMsgList: ArrayList<ChatMessageModel?>,
    val onSelectMsgListener: OnSelectMsgListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; the pagination row uses 3, which must stay distinct from both.
     */
    private val ITEM_SELF_CHAT = 1
    private val ITEM_OTHER_CHAT = 2
    var mPreferenceManager: PreferenceManager
    /**
     * Shared by every audio row and replaced with a new instance on each release, so code must
     * read this field afresh rather than keep an old reference.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * True only while the player for audioPosition is paused by a click; the completion listener
     * checks it before resetting the row.
     */
    var audioPause = false
    /**
     * Adapter position of the row whose audio holds the player, or -1 when none does.
     */
    var audioPosition = -1

    init {
        mPreferenceManager = PreferenceManager(mContext)
    }

    interface OnSelectMsgListener {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 3 matches what getItemViewType returns for a null entry.
        return if (viewType == 3) {
            ProgressViewHolder(
                PaginationProgressLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == ITEM_SELF_CHAT) {
            SelfChatViewHolder(
                ItemChatRoomSelfBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            OtherChatViewHolder(
                ItemChatRoomOtherBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Null entries are spinner rows and have nothing to bind.
        val mData = mChatMsgList[position] ?: return

        if (holder is SelfChatViewHolder) {
            holder.bindViews(mData)

        } else if (holder is OtherChatViewHolder) {
            holder.bindViews(mData)
        }
    }

    // A null entry stands for the pagination progress row
    override fun getItemViewType(position: Int): Int {
        return if (mChatMsgList[position] == null) {
            3
        } else {
            mChatMsgList[position].run {
                // Equal ids put the message on the self side; any other sender, including a null
                // senderId, goes to the other side.
                if (this?.senderId == mPreferenceManager.getUserId()) {
                    ITEM_SELF_CHAT
                } else {
                    ITEM_OTHER_CHAT
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mChatMsgList.size
    }

    inner class SelfChatViewHolder(private val binding: ItemChatRoomSelfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(mData: ChatMessageModel?) {
            // Only non-blank content fills the row, so a blank message leaves the views as the
            // recycled holder last set them.
            if(!mData?.content!!.isNullOrBlank()) {
                binding.apply {
                    // unescapeJava turns stored escape sequences into characters, so the text
                    // "Hi\nthere" is shown on two lines.
                    txtContentSelf.text = StringEscapeUtils.unescapeJava(mData?.content)
                    txtNameSelf.text = mData?.username
                    // Both branches set visibility because a recycled row may still carry the
                    // other state.
                    if (mData?.username.isNullOrEmpty()) {
                        txtNameSelf.visibility = View.GONE
                    } else {
                        txtNameSelf.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class OtherChatViewHolder(private val binding: ItemChatRoomOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
            }
        }

        fun bindViews(mData: ChatMessageModel?) {
            if(!mData?.content!!.isNullOrBlank()) {
                binding.apply {
                    txtName.text = mData?.username
                    if (mData?.username.isNullOrEmpty()) {
                        txtName.visibility = View.GONE
                    } else {
                        txtName.visibility = View.VISIBLE
                    }
                    txtName2.text = mData?.username


                    // Each branch sets every sub-layout's visibility, since holders are reused
                    // across content types; any other contentType leaves them untouched.
                    when (mData?.contentType) {
                        "IMAGE" -> {
                            layoutOther.visibility = View.GONE
                            Util.loadImageUrl(mContext, mData.content, null, img)
                            lyImageMessage.visibility = View.VISIBLE
                            txtContent.visibility = View.GONE
                            lyAudioMessage.visibility = View.GONE
                        }
                        "AUDIO" -> {
                            // The local file name is the last path segment, so content ending in
                            // "/voice/abc.mp3" is looked up as Const.AUDIO_PATH + "abc.mp3".
                            val splitArray = mData.content.split("/")
                            val audioName = splitArray.last()
                            val resultFile = File(Const.AUDIO_PATH + audioName)
                            layoutOther.visibility = View.VISIBLE
                            txtAudioTime.text = if (mData.audioLength.isNullOrEmpty())
                                "00:00"
                            else
                                mData.audioLength
                            lyAudioMessage.visibility = View.VISIBLE
                            lyImageMessage.visibility = View.GONE
                            txtContent.visibility = View.GONE

                            // The progress bar shows only for a positive progress value.
                            if (mData.progress > 0) {
                                audProgressLeft.visibility = View.VISIBLE
                                audProgressLeft.progress = mData.progress
                            } else {
                                audProgressLeft.visibility = View.GONE
                            }
                            audPlaceLeftPlay.setOnClickListener {
                                if (!resultFile.exists()) {
                                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                                } else {
                                    // A click on the row that is playing pauses it and marks the
                                    // pause.
                                    if (audioPosition == adapterPosition && mediaPlayer.isPlaying) {
                                        binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_play)
                                        mediaPlayer.pause()
                                        audioPause = true
                                    } else if (audioPause && audioPosition == adapterPosition) {
                                        mediaPlayer.start()
                                        binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_pause)
                                        audioPause = false
                                    } else {
                                        audioPause = false
                                        if (audioPosition > -1)
                                            notifyItemChanged(audioPosition)
                                        releaseAudio()
                                        binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_pause)
                                        audioPosition = adapterPosition
                                        playAudio(Const.AUDIO_PATH + audioName)
                                    }
                                }
                            }
                            // The icon on bind depends on the shared state, so scrolling back to
                            // the playing row still shows pause while every other local file shows
                            // play.
                            if (!resultFile.exists()) {
                                binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_download_dark_gray)
                            } else {
                                if (audioPosition == adapterPosition && mediaPlayer.isPlaying) {
                                    binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_pause)
                                } else {
                                    binding.audPlaceLeftPlay.setImageResource(R.drawable.ic_play)
                                }
                            }
                        }
                        "TEXT" -> {

                            layoutOther.visibility = View.VISIBLE
                            txtContent.visibility = View.VISIBLE
                            lyImageMessage.visibility = View.GONE
                            lyAudioMessage.visibility = View.GONE
                            txtContent.text = StringEscapeUtils.unescapeJava(mData?.content)



                        }
                    }
                }
            }
        }

        /**
         * Runs setDataSource, a blocking prepare, then start, which needs a player that has no
         * source yet; the click path frees and replaces the player just before calling this.
         */
        private fun playAudio(filePath: String) {
            try {
                mediaPlayer.setDataSource(filePath)
                mediaPlayer.prepare()
                // On natural completion the owning row is refreshed and the player freed; because
                // audioPosition is -1 by the time the row rebinds, it shows the play icon again.
                mediaPlayer.setOnCompletionListener {
                    if (!audioPause) {
                        notifyItemChanged(audioPosition)
                        releaseAudio()
                    }
                }

                // Start playing the audio
                mediaPlayer.start()

            } catch (e: Exception) {
                e.printStackTrace()
                // Nothing plays, so the row goes back to its play icon.
                this@ChatAdapter.releaseAudio()
            }
        }

        /**
         * Resolves ahead of the adapter's own releaseAudio inside this holder; it resets the
         * player and owner but leaves redrawing to its callers.
         */
        fun releaseAudio() {
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            audioPosition = -1
        }
    }

    /**
     * Frees and replaces the player, redraws the row that owned it, then clears ownership; with no
     * owner (-1) nothing is redrawn.
     */
    fun releaseAudio() {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        if (audioPosition != -1) {
            notifyItemChanged(audioPosition)
        }
        audioPosition = -1
    }
}
