package com.dornezo.tv

import android.os.Looper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server (stubs/server) on the test data, on the port that the build points the app
 * at; and a wait that lets the main looper run until the app has what a test waits for.
 */
object StandInServer {
    private val port = System.getProperty("server.port", "3737")
    private var process: Process? = null
    private var data: File? = null
    val output = CopyOnWriteArrayList<String>()
    val testData: File = File(javaClass.getResource("/server-data.json")!!.toURI())

    /** Starts the server on this data file, unless it already runs on it. */
    fun start(dataFile: File = testData) {
        if (process?.isAlive == true && dataFile == data) return
        stop()
        output.clear()
        data = dataFile
        val started = ProcessBuilder("node", "stubs/server/server.js", dataFile.path, port).redirectErrorStream(true).start()
        process = started
        Thread {
            started.inputStream.bufferedReader().forEachLine { output.add(it) }
        }.apply { isDaemon = true }.start()
        val deadline = System.currentTimeMillis() + 15000
        while (output.none { it.contains("listening") }) {
            if (!started.isAlive || System.currentTimeMillis() > deadline) fail("stand-in server did not start: $output")
            Thread.sleep(50)
        }
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor(5, TimeUnit.SECONDS)
        }
        process = null
    }

    /** The OTP that the server's console (its SMS) showed last for this number. */
    fun lastOtp(mobile: String): String =
        output.last { it.startsWith("OTP for $mobile: ") }.substringAfter(": ")

    init {
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
    }
}

fun waitFor(what: String = "the app", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}
