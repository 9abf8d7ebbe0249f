/*
 * Launches the activity the manifest marks as launcher, under native graphics on a fixed 360×740
 * dp xhdpi screen. It advances two seconds so the splash starts its successor, then builds that
 * successor from the splash's own intent. It waits for images from Glide's threads, prints every
 * visible non-blank text, and renders the decor view into a PNG.
 */
package com.zaldefen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): launches the manifest's launcher
 * activity, lets the splash hand over, prints the texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<out Activity>, launch).setup().get()
        // Advances the looper clock, so work the splash posts with a delay of up to two seconds
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // This is null if the splash started nothing within that time, and the next line then
        // throws.
        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        // Glide loads the emoji images on its own threads: give them a moment to arrive.
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        println("Screen: ${screen.javaClass.name} (splash finished: ${splash.isFinishing})")
        val root = screen.window.decorView
        printTexts(root)
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory of the test run.
        val file = File("target/app-start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun printTexts(view: View) {
        // Returning here skips the whole subtree, so text inside hidden containers is never
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
