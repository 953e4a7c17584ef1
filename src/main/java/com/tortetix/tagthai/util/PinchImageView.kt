package com.tortetix.tagthai.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image of the gallery pager that zooms with a pinch (between 1x and 4x). */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            if (scaleType != ScaleType.MATRIX) {
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            if (scale == 1f) scaleType = ScaleType.FIT_CENTER else imageMatrix = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
