// Stand-in for the device camera that the QR scanner reads frames from: there is no camera on the
// host, so each frame is the image file named by the system property "camera.image" (PNG/JPEG).
package io.braverel.safe.qrscanner.camera

import java.io.File
import javax.imageio.ImageIO

class Camera {

    /** One frame in ARGB pixels. */
    class Frame(val width: Int, val height: Int, val pixels: IntArray)

    /** The current frame, or null when no image is set or it can't be read. */
    fun captureFrame(): Frame? {
        val path = System.getProperty(IMAGE_PROPERTY) ?: return null
        val image = runCatching { ImageIO.read(File(path)) }.getOrNull() ?: return null
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return Frame(image.width, image.height, pixels)
    }

    companion object {
        const val IMAGE_PROPERTY = "camera.image"
    }
}
