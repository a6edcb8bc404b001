/*
 * View contract that adds nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyaccommodations

import com.beltenor.ibilik.ui.user.base.BaseView

interface SearchByAccomView : BaseView
