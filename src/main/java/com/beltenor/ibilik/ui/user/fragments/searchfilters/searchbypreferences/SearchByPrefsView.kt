/*
 * View contract for the preferences screen. It declares nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbypreferences

import com.beltenor.ibilik.ui.user.base.BaseView

interface SearchByPrefsView : BaseView
