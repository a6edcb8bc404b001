/*
 * Settings screen view contract; it adds nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.setting

import com.beltenor.ibilik.ui.user.base.BaseView

interface SettingView : BaseView {
}
