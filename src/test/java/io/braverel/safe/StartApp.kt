package io.braverel.safe

import android.graphics.Bitmap
import android.graphics.Canvas
import io.braverel.safe.testing.AppTestBase
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the stand-in servers, then the launcher under Robolectric, followed to the screen it reaches;
 * prints the activity and fragment shown and saves a screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val activity = launchToMain()
        waitUntil { activity.currentFragment() != null }
        Thread.sleep(1000)
        idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Activity: ${activity.javaClass.name}")
        println("Fragment: ${activity.currentFragment()?.javaClass?.name}")
        println("Screenshot: target/start.png")
    }
}
