/*
 * View contract for the keyword filter screen that adds nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbykeywords

import com.beltenor.ibilik.ui.user.base.BaseView

interface SearchByKeyView : BaseView
