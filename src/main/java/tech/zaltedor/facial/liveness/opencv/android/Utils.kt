package tech.zaltedor.facial.liveness.opencv.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import tech.zaltedor.facial.liveness.opencv.core.Core
import tech.zaltedor.facial.liveness.opencv.core.Mat
import tech.zaltedor.facial.liveness.opencv.core.Rect

object Utils {

    /**
     * Native converters work on the native Mat address, so both Mat and Bitmap must be non-null
     * first.
     */
    private external fun nBitmapToMat2(b: Bitmap?, m_addr: Long, unPremultiplyAlpha: Boolean)
    private external fun nMatToBitmap2(m_addr: Long, b: Bitmap?, premultiplyAlpha: Boolean)

    /**
     * Lets Java callers omit the alpha flag, which defaults to false.
     */
    @JvmOverloads
    fun bitmapToMat(bmp: Bitmap?, mat: Mat?, unPremultiplyAlpha: Boolean = false) {
        // Null input fails here with IllegalArgumentException rather than inside native code.
        require(bmp != null) { "bmp == null" }
        require(mat != null) { "mat == null" }
        nBitmapToMat2(bmp, mat.nativeObj, unPremultiplyAlpha)
    }

    @JvmOverloads
    fun matToBitmap(mat: Mat?, bmp: Bitmap?, premultiplyAlpha: Boolean = false) {
        require(mat != null) { "mat == null" }
        require(bmp != null) { "bmp == null" }
        nMatToBitmap2(mat.nativeObj, bmp, premultiplyAlpha)
    }


    fun byteArrayToBitmapHorizontal(
        data: ByteArray,
        rotationDegree: Int,
        reverse: Boolean
    ): Bitmap {
        // Returns null if the bytes are not a decodable image.
        val originalBitmap = data.let { BitmapFactory.decodeByteArray(data,0,it.size) }
        val src = Mat()
        bitmapToMat(originalBitmap, src)

        // OpenCV rotate code for the given degree
        val rotateCode = when (rotationDegree) {
            // In OpenCV codes, 0 is 90° clockwise, 1 is 180° and 2 is 90° counterclockwise.
            90 -> 2
            180 -> 1
            270 -> 0
            else -> null
        }

        val finalMat = Mat()
        if (rotateCode != null) {
            if (rotateCode == 0 || rotateCode == 2) {
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                // After a quarter turn, flip code 0 mirrors top-to-bottom in the rotated frame.
                Core.flip(rotatedMat, finalMat, 0)
                rotatedMat.release()
            } else { // 180 degrees
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                Core.flip(rotatedMat, finalMat, 1)
                rotatedMat.release()
            }
        } else {
            Core.flip(src, finalMat, 1) // Flip horizontally (around y-axis)
            src.release()
        }

        val cropHeight = finalMat.height()
        // Integer division comes first, giving a 3:4 strip: height 1922 gives 480*3 = 1440 wide.
        val cropWidth = (cropHeight / 4) * 3
        // Centres the strip on the width of the rotated and flipped Mat.
        val cropX = (finalMat.width() - cropWidth) / 2
        val cropY = 0

        // Create a region of interest (ROI) for cropping
        val roi = Rect(cropX, cropY, cropWidth, cropHeight)
        // This is a view sharing finalMat's pixels; OpenCV's reference count keeps them alive
        // after finalMat is released.
        val croppedMat = Mat(finalMat, roi)
        // Release the flipped mat
        finalMat.release()

        // Convert the cropped Mat to a Bitmap
        val resultBitmap = Bitmap.createBitmap(croppedMat.width(), croppedMat.height(), Bitmap.Config.ARGB_8888)
        matToBitmap(croppedMat, resultBitmap)

        // Release the cropped mat
        croppedMat.release()
        return resultBitmap

    }

    // Rotates the bitmap and mirrors it horizontally
    fun rotateAndFlipBitmap(
        image: Bitmap,
        rotationDegree: Int,
        reverse: Boolean
    ): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(rotationDegree.toFloat())
        // Applied after the rotation, so the mirror is in the rotated frame.
        matrix.postScale(-1f, 1f)
        // Android shifts the transformed result to start at the origin; filter false means no
        // smoothing.
        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, false)
    }
    // Downscales, rotates and mirrors the bitmap with OpenCV
    fun rotateAndFlipBitmapCV(
        image: Bitmap,
        rotationDegree: Int,
        @Suppress("UNUSED_PARAMETER") reverse: Boolean
    ): Bitmap {

        // 1. Determine OpenCV rotation code
        val rotateCode = when (rotationDegree) {
            // Same OpenCV rotate codes as in byteArrayToBitmapHorizontal.
            90 -> 2
            180 -> 1
            270 -> 0
            else -> null // No rotation if degree is 0 or invalid
        }

        // 2. Calculate target dimensions for potential downscaling
        // Target 1440 for the side that becomes the width after rotation; scaling happens *before* rotation
        val targetMinSide = 1440

        // Determine the dimension of the image *before* rotation that will become the width *after* rotation
        val dimensionToScale = if (rotateCode == 0 || rotateCode == 2) {
            // If rotating 90/270, height becomes width, so original HEIGHT is the critical dim
            image.height
        } else {
            // If rotation is 0 or 180, original WIDTH is the critical dim
            image.width
        }

        // Calculate the scaling ratio needed to make `dimensionToScale` equal to `targetMinSide`
        val resizeRatio = targetMinSide.toDouble() / dimensionToScale.toDouble()

        // Calculate the target width and height based on the *original* aspect ratio and the required resize ratio
        val (destinationWidth, destinationHeight) =
            if (rotateCode == 0 || rotateCode == 2) {
                // Adjust width and keep height at the target
                Pair((resizeRatio * image.width).toInt(), targetMinSide)
            } else {
                // Keep width at the target and adjust height proportionally
                Pair(targetMinSide, (resizeRatio * image.height).toInt())
            }

        // 3. Create SCALED Bitmap (if downscaling is required)
        // Only create a new scaled bitmap if the image is wider than the target width
        val scaledBitmap = if (image.width > destinationWidth) {
            // Example: 3840x2160 at 90°: ratio 1440/2160, scaled to 2560x1440, then rotated to
            // 1440x2560.
            Bitmap.createScaledBitmap(image, destinationWidth, destinationHeight, true)
        } else {
            // *** No scaling needed ***
            // Use the original bitmap. Avoid unnecessary copy.
            image
        }

        // 4. Rotate and mirror with OpenCV
        val src = Mat()
        // When no scaling happened this reads the caller's bitmap, which is left unchanged.
        bitmapToMat(scaledBitmap, src)

        val finalMat = Mat()
        if (rotateCode != null) {
            if (rotateCode == 0 || rotateCode == 2) {
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                Core.flip(rotatedMat, finalMat, 0)
                rotatedMat.release()
            } else {
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                Core.flip(rotatedMat, finalMat, 1)
                rotatedMat.release()
            }
        } else {
            Core.flip(src, finalMat, 1)
            src.release()
        }

        val rotatedBitmap = Bitmap.createBitmap(finalMat.width(), finalMat.height(), Bitmap.Config.ARGB_8888)
        matToBitmap(finalMat, rotatedBitmap)
        // Only the rotated output bitmap survives; every Mat created here has been released.
        finalMat.release()

        return rotatedBitmap
    }

    fun rotateAndFlipHorizontal(image: Bitmap, rotationDegree: Int): Bitmap {
        val src = Mat()
        bitmapToMat(image, src)

        val rotateCode = when (rotationDegree) {
            90 -> 2
            180 -> 1
            270 -> 0
            else -> null
        }

        val finalMat = Mat()
        if (rotateCode != null) {
            if (rotateCode == 0 || rotateCode == 2) {
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                Core.flip(rotatedMat, finalMat, 0)
                rotatedMat.release()
            } else {
                val rotatedMat = Mat()
                Core.rotate(src, rotatedMat, rotateCode)
                src.release()
                Core.flip(rotatedMat, finalMat, 1)
                rotatedMat.release()
            }
        } else {
            Core.flip(src, finalMat, 1)
            src.release()
        }

        val cropHeight = finalMat.height()
        val cropWidth = (cropHeight / 4) * 3
        val cropX = (finalMat.width() - cropWidth) / 2
        val cropY = 0

        val roi = Rect(cropX, cropY, cropWidth, cropHeight)
        val croppedMat = Mat(finalMat, roi)
        finalMat.release()

        val croppedBitmap = Bitmap.createBitmap(croppedMat.width(), croppedMat.height(), Bitmap.Config.ARGB_8888)
        matToBitmap(croppedMat, croppedBitmap)
        croppedMat.release()

        // Width is capped at 1440 with the aspect ratio kept: 1620x2160 becomes 1440x1920.
        val targetMinSide = 1440
        val resizeRatio = targetMinSide.toDouble() / croppedBitmap.width.toDouble()
        val (destinationWidth, destinationHeight) = Pair(targetMinSide, (resizeRatio * croppedBitmap.height).toInt())

        val scaledBitmap = if (croppedBitmap.width > targetMinSide) {
            Bitmap.createScaledBitmap(croppedBitmap, destinationWidth, destinationHeight, true)
        } else {
            // A mutable copy, so the result never aliases croppedBitmap, which is recycled next.
            croppedBitmap.copy(croppedBitmap.config ?: Bitmap.Config.ARGB_8888, true)
        }
        croppedBitmap.recycle()

        return scaledBitmap
    }

}
