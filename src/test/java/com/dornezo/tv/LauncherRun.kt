package com.dornezo.tv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornezo.tv.ui.MatchActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the README's run. Starts the stand-in server on the data file -Drun.data names, then
 * the app and its launcher screen under Robolectric; prints the texts the screen shows and saves a
 * screenshot of it to target/launcher.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LauncherRun {
    @get:Rule
    val rule = AppRule()


    @Test
    fun run() {
        StandInServer.start(File(System.getProperty("run.data", StandInServer.testData.path)))
        val activity = rule.launch(MatchActivity::class.java).get()
        waitFor("the launcher screen to load") { activity.mBinding.lyProgress.progressView.visibility != View.VISIBLE ||
            StandInServer.output.any { it.startsWith("POST /api/matches") } }
        Thread.sleep(1500)
        waitFor { true }
        val root = activity.window.decorView
        println("=== What the launcher screen shows ===")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val screenshot = File("target/launcher.png")
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== Screenshot: ${screenshot.absolutePath} ===")
        StandInServer.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
