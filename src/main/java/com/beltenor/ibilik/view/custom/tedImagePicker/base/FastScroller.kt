/*
 * Grid scrolling and touches on this view both end in moveHandle. onScrolled turns the grid's
 * scroll offset into a share for the handle, and a touch turns its y position into an item to
 * scroll to. setRecyclerView must run first; until then touches fall through to FrameLayout.
 */
package com.beltenor.ibilik.view.custom.tedImagePicker.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.LayoutScrollerBinding

/**
 * Scroll bar beside the image grid: dragging its handle scrolls the grid to the same share of the
 * list, and the bubble shows the position reached.
 */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutScrollerBinding.inflate(LayoutInflater.from(context), this, true)
    private var recyclerView: RecyclerView? = null

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Scrollable distance is range minus extent. With range 3000, extent 1000 and
                // offset 500, the share is 500 / 2000 = 0.25. When the content fits (distance 0),
                // the handle stays put and there is no division by zero.
                val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
                if (range > 0) moveHandle(rv.computeVerticalScrollOffset().toFloat() / range)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return super.onTouchEvent(event)
        val itemCount = rv.adapter?.itemCount ?: 0
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Returns true even when nothing can scroll, so this view keeps receiving the rest
                // of the gesture.
                if (itemCount == 0 || height == 0) return true
                val ratio = (event.y / height).coerceIn(0f, 1f)
                // With 100 items, height 1000 and y 500, the share is 0.5 and the position is 49
                // (truncated); the bubble shows 50.
                val position = ((itemCount - 1) * ratio).toInt()
                rv.scrollToPosition(position)
                moveHandle(ratio)
                binding.tvBubble.text = (position + 1).toString()
                binding.viewBubble.visibility = View.VISIBLE
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.viewBubble.visibility = View.GONE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveHandle(ratio: Float) {
        val handle = binding.ivScrollerIndicator
        // The handle travels height minus its own height, so at share 1 its bottom meets the
        // view's bottom; the bubble follows it.
        handle.translationY = (height - handle.height) * ratio
        binding.viewBubble.translationY = handle.translationY
    }
}
