/*
 * Holds the chosen positions and values of a type spinner and a status spinner; the no-argument
 * constructor leaves positions at 0 and values empty.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel

class SpinnerViewModel: ViewModel {
     var listType: String = ""
     var listStatus: String = ""
     var typeSpinnerSelection: Int = 0
     var statusSpinnerSelection: Int = 0

    constructor()

    constructor(sp_type: Int, sp_status: Int, type: String, status: String){
        typeSpinnerSelection = sp_type
        statusSpinnerSelection = sp_status
        listType = type
        listStatus = status
    }
}
