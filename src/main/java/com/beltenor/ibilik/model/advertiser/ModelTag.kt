/*
 * Holds a single tag string as an immutable data class compared by value.
 */
package com.beltenor.ibilik.model.advertiser

data class ModelTag(val tag: String)
