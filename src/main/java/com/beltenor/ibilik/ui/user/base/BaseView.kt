/*
 * Views supply a Context, which the context extension property reads back.
 */
package com.beltenor.ibilik.ui.user.base

import android.content.Context

interface BaseView {

    abstract fun getContext():Context

    val BaseView.context: Context get() = getContext()
}
