/*
 * Holds a single keywords tag string as an immutable, value-compared data class.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelTagKeywords(val tag: String)
