/*
 * Runs the launcher screen against the stub server and dumps what a user would see, both as text
 * lines and as one composed image. The server starts when the test instance is made and stops with
 * Koin after the test. The text walk and the drawing both cover the activity window plus the
 * newest dialog, if there is one.
 */
package com.tortetix.tagthai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortetix.tagthai.ui.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.TestSession
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test run: `mvn -B -o -q test -Dtest=StartApp`. With the
 * stub server up, launches the launcher activity, lets the splash run, prints the visible texts and
 * saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val server = TestSession.startServer()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Collects non-blank texts depth first in child order. A view that is not shown cuts off its
     * whole subtree, so text under a hidden parent is never printed.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Advances the main looper's clock by three seconds so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        windows.flatMap { texts(it) }.forEach { println("TEXT $it") }

        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports zero size.
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        for (window in windows) {
            canvas.save()
            // Centres each window on the activity's window. For the activity itself the offset is
            // zero; a 300-wide dialog on a 480-wide screen starts at x 90.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SHOT target/start.png ${root.width}x${root.height}")
    }
}
