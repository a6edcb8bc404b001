/*
 * View contract for the preferences screen, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.details.shortstays.preferences

import com.beltenor.ibilik.ui.user.base.BaseView

interface PreferencesView : BaseView {
}
