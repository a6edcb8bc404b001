package com.beltenor.ibilik.ui.user.fragments.commonWebview

import com.beltenor.ibilik.ui.user.base.BaseView

interface CommonWebviewView: BaseView {
    fun hideLoading()

    // Resolves the string resource and forwards it to the text variant
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()
}
