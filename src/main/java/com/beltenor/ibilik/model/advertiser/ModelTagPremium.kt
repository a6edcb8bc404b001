/*
 * Holds a single premium tag string as an immutable, value-compared data class.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelTagPremium(val tag: String)
