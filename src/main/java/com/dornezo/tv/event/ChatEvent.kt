/*
 * Holds the event-name strings for live-score and chat socket events; sending and receiving a chat
 * message share the same name, "chat message".
 */
package com.dornezo.tv.event

object ChatEvent {
    /**
     * Event listening
     */
    const val LIVE_SCORE = "live-score"

    /**
     * Event Sending
     */
    const val ON_SEND_MESSAGE =  "chat message"
    const val ON_BLOCKED_USER = "blockuser"
    const val ON_MESSAGE_READ = "read_message"
    const val ON_READ_ALL_MESSAGE = "read_allmessage"
    const val ON_TYPING = "typing"

    /**
     * Event receive
     */
    const val ON_RECEIVE_MESSAGE = "chat message"

}
