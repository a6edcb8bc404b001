/*
 * Holds a single standard tag string as an immutable, value-compared data class.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelTagStandard(val tag: String)
