/*
 * Marker contract for the rental facilities fragment, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.details.roomrental.facilities

import com.beltenor.ibilik.ui.user.base.BaseView

interface FacilitiesView : BaseView
