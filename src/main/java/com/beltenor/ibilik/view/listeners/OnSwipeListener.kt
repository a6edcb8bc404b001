/*
 * Callback contract with one no-argument method per swipe direction: left, right, up and down.
 */
package com.beltenor.ibilik.view.listeners

interface OnSwipeListener {

    fun onSwipeLeft()

    fun onSwipeRight()

    fun onSwipeUp()

    fun onSwipeDown()
}
