/*
 * Marker view contract for this presenter; it adds nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.search.shortstays

import com.beltenor.ibilik.ui.user.base.BaseView

interface ShortTermStaysSearchView : BaseView
