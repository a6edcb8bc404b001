/*
 * Holds one lease option's id, title and numeric value, copied from a lease Data record by the
 * secondary constructor; the defaults are empty and zero.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import androidx.lifecycle.ViewModel
import com.beltenor.starcore.models.advertiser.models.lease.Data

class LeasingViewModel() : ViewModel() {

    var mLeaseTitle: String = ""

    var mLeaseId: Int = 0

    var mLeaseValue: Int = 0

    constructor(leaseObject: Data) : this() {
        mLeaseId = leaseObject.id
        mLeaseTitle = leaseObject.title
        mLeaseValue = leaseObject.value
    }
}
