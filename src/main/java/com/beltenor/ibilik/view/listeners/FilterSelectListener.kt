/*
 * Callback contract that hands the chosen SelectionModel back to the implementer.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.model.user.SelectionModel

interface FilterSelectListener {

    fun onFilterSelected(model: SelectionModel)
}
