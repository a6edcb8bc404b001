/*
 * Marker interface with no callbacks beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties

import com.beltenor.ibilik.ui.user.base.BaseView

interface MyPropertiesView: BaseView
