/*
 * Every touch is passed to a ScaleGestureDetector. Its onScale multiplies the image matrix around
 * the fingers' focus point and keeps the total scale in the range 1 to 4.
 */
package com.tortetix.tagthai.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view the user zooms with two fingers (1x to 4x, around the fingers). */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The step is clamped against the running scale. At scale 3.5, a gesture factor of 1.5
            // becomes 4 / 3.5, about 1.14, so scale ends at exactly 4.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            // On the first zoom, the matrix the original scale type produced is copied, so the
            // picture keeps its current placement when switching to MATRIX.
            if (scaleType != ScaleType.MATRIX) {
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoom
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Returning true keeps the following events of the gesture coming to the detector.
        return true
    }
}
