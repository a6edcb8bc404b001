/*
 * Immutable pair of points and regions text, both kept as strings.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelRegions(val points: String, val regions: String)
