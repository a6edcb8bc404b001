/*
 * Builds one zoomable gallery page: getView stacks a fit-centred, full-size ImageView and, when
 * the base class's progress flag is on, a centred ProgressBar in a FrameLayout, then hands page
 * and image to bindEventAndShow. The image's touch listener drives a ScaleGestureDetector that
 * scales the image around the pinch point, and the same listener stops the parent from taking over
 * the gesture.
 */
package com.beltenor.ibilik.view.advertiser.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.glide.slider.library.SliderTypes.BaseSliderView

/** Gallery slide: the whole image at the given URL, which the user can pinch to zoom. */
class CustomSliderView(context: Context, url: String) : BaseSliderView(context) {

    init {
        image(url)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(): View {
        val page = FrameLayout(mContext)
        val image = ImageView(mContext)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        page.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        if (isProgressBarVisible) {
            val progress = ProgressBar(mContext)
            progress.tag = "progress"
            page.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        val zoom = ScaleGestureDetector(mContext, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Multiplies the current scale by this step's factor and clamps it to 1–4, so the
                // image never shrinks below its fitted size; e.g. 3.5 × 1.5 = 5.25 is held at 4.
                val scale = (image.scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                image.pivotX = detector.focusX
                image.pivotY = detector.focusY
                image.scaleX = scale
                image.scaleY = scale
                return true
            }
        })
        image.setOnTouchListener { v, event ->
            zoom.onTouchEvent(event)
            // keeps the pager from swiping away while two fingers zoom or the image is enlarged
            v.parent.requestDisallowInterceptTouchEvent(event.pointerCount > 1 || image.scaleX > 1f)
            // Returning true claims every touch, so the ImageView's own onTouchEvent, and any
            // click handling it would do, is never reached.
            true
        }
        bindEventAndShow(page, image)
        return page
    }
}
