package com.dornezo.tv

import android.os.Looper
import com.dornezo.tv.data.remote.Api
import com.dornezo.tv.data.remote.NetworkUtils
import com.dornezo.tv.models.UserModel
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

    /** A new server on the test data, with nothing in memory. */
    fun restart() {
        stop()
        start()
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor(5, TimeUnit.SECONDS)
        }
        process = null
    }

    /** The OTP that the server's console (its SMS) showed last for this number. */
    fun lastOtp(mobile: String): String {
        val deadline = System.currentTimeMillis() + 5000
        while (output.none { it.startsWith("OTP for $mobile: ") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return output.last { it.startsWith("OTP for $mobile: ") }.substringAfter(": ")
    }

    /** A data file of the given matches, for a test that needs other matches than the test data. */
    fun dataFile(matches: String): File =
        File.createTempFile("server-data", ".json").apply { writeText("""{"matches": $matches}"""); deleteOnExit() }

    /** Logs a number in at the server, as the login dialog does, and returns the server's user. */
    fun login(mobile: String): UserModel {
        post("login", """{"mobile_no": "$mobile"}""")
        val answer = post("verify-otp", """{"mobile_no": "$mobile", "otp": "${lastOtp(mobile)}"}""")
        return Gson().fromJson(JSONObject(answer).getJSONObject("result").toString(), UserModel::class.java)
    }

    fun post(path: String, json: String): String {
        val request = Request.Builder().url(Api.MAINURL + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Another chat client: sends a message as userId over socket.io and waits for the server to relay it. */
    fun say(userId: String, convId: String, text: String, clientId: String = System.nanoTime().toString()) {
        val options = IO.Options()
        options.transports = arrayOf("websocket")
        options.query = "userId=$userId&guid=test-client"
        val socket = IO.socket(NetworkUtils.getSocketUrl(Api.MAINURL), options)
        val relayed = CountDownLatch(1)
        socket.on("chat message") { relayed.countDown() }
        socket.on(Socket.EVENT_CONNECT) {
            socket.emit("chat message", JSONObject(mapOf("conv_id" to convId, "room_id" to convId, "content" to text,
                "content_type" to "TEXT", "client_id" to clientId, "messageId" to clientId, "username" to "User $userId")))
        }
        socket.connect()
        val done = relayed.await(10, TimeUnit.SECONDS)
        socket.disconnect()
        if (!done) fail("the server did not relay the message")
    }

    init {
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
    }
}

fun waitFor(what: String = "the app", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what; server: ${StandInServer.output.takeLast(8)}")
        Thread.sleep(20)
    }
}
