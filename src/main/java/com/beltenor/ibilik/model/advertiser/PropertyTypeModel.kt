/*
 * Pairs a mutable title with a subtitle for a property type.
 */
package com.beltenor.ibilik.model.advertiser

class PropertyTypeModel(
    var title: String,
    var subTitle: String
)
