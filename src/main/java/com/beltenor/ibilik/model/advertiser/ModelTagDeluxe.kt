/*
 * Holds a single deluxe tag string as an immutable, value-compared data class.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelTagDeluxe(val tag: String)
