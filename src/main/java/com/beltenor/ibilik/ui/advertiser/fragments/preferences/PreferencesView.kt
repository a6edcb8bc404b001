/*
 * This contract for the preferences screen adds no methods beyond BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.preferences

import com.beltenor.ibilik.ui.user.base.BaseView

interface PreferencesView : BaseView {

}
