package com.beltenor.ibilik.model.advertiser.addproperty

/**
 * One row of a listing wizard's step list. The row runs stepAction when tapped, and only while the
 * step is accessible.
 */
class AddPropertyStep(val stepName: String, listener: () -> Unit) {

    val stepAction: () -> Unit = listener

    var stepAccessible = false
    var stepCompleted = false
    var showRightImage = true

    val isStepAccessible: Boolean get() = stepAccessible
    val isStepCompleted: Boolean get() = stepCompleted

    @JvmName("changeStepAccessible")
    fun setStepAccessible(accessible: Boolean) {
        stepAccessible = accessible
    }

    @JvmName("changeStepCompleted")
    fun setStepCompleted(completed: Boolean) {
        stepCompleted = completed
    }
}
