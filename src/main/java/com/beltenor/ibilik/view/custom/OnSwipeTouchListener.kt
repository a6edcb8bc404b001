/*
 * Turns touches into a right-swipe callback: onTouch feeds every event to a GestureDetector, and
 * its onFling calls onSwipeRight when the fling qualifies. Subclasses override onSwipeRight, which
 * does nothing by default.
 */
package com.beltenor.ibilik.view.custom

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Touch listener that calls onSwipeRight for a quick mostly-horizontal fling to the right. */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes onTouch return true, so the view keeps delivering the rest
        // of the gesture here.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val dx = e2.x - e1.x
            // Rightward by more than 100 px, more horizontal than vertical, and faster than 100
            // px/s; e.g. dx 150, dy 40, vx 800 fires, but dx 150, dy 200 does not.
            if (dx > SWIPE_DISTANCE && abs(dx) > abs(e2.y - e1.y) && abs(velocityX) > SWIPE_VELOCITY) {
                onSwipeRight()
                return true
            }
            return false
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    open fun onSwipeRight() {}

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
