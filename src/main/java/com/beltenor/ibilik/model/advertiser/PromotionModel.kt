/*
 * Groups four mutable strings for a promotion: icon, created, validity and title.
 */
package com.beltenor.ibilik.model.advertiser

class PromotionModel(
    var icon : String,
    var created : String,
    var validity : String,
    var title : String
)
