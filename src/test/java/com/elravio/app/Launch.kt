package com.elravio.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start, run on its own (see the README): the backend replacement starts, the app launches from its
 * launcher activity for a new user (or, with -Deq.user=signed-in, a signed-up one), and the first screen's visible
 * texts go to target/launch.txt and its picture to target/launch.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch : AppTest() {

    @Test
    fun launch() {
        if (System.getProperty("eq.user") == "signed-in") signUp()
        val activity = startApp()
        val root = activity.window.decorView
        waitUntil { visibleTexts(root).isNotEmpty() }
        val settled = System.currentTimeMillis() + 2000
        waitUntil { System.currentTimeMillis() > settled }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = activity.mainNav().currentDestination?.id?.let { app.resources.getResourceEntryName(it) }
        val summary = "Backend replacement: ${backend.baseUrl()}\nScreen: $screen\nVisible texts:\n  " +
            visibleTexts(root).joinToString("\n  ") + "\nScreenshot: target/launch.png\n"
        File("target/launch.txt").writeText(summary)
        println(summary)
    }
}
