/*
 * Navigation callbacks the presenter invokes after preferences are saved.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.stsoptions.otherpreferences

import com.beltenor.ibilik.ui.user.base.BaseView

interface StsOtherPrefsView: BaseView {
    fun moveNext()
    fun moveMainPage()
}
