package com.beltenor.ibilik.utils.advertiser

/**
 * Choices of the listings screen's type and status spinners. A type containing "Short Term" lists
 * short stays, any other lists rooms; the status is sent lowercased as the listing filter.
 */
object PropertyFilters {
    val category = arrayListOf("Room", "Short Term")
    val status = arrayListOf("Published", "Pending", "Draft", "Declined", "Suspended", "Archived")
}
