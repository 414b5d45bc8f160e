package com.dornezo.tv.constants

import android.os.Environment
import com.dornezo.tv.App

object Const {
    /**
     * Folder of the chat's audio files, in the app's own external files; ends with a separator.
     */
    val AUDIO_PATH: String
        get() = App.appContext?.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.path + "/"
}
