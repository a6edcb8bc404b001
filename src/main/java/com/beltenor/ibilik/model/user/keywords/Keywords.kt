/*
 * Groups KeywordValues into six category lists, each starting as its own empty list rather than
 * null.
 */
package com.beltenor.ibilik.model.user.keywords

class Keywords {
    var history = arrayListOf<KeywordValues>()
    var properties = arrayListOf<KeywordValues>()
    var district = arrayListOf<KeywordValues>()
    var areas = arrayListOf<KeywordValues>()
    var train = arrayListOf<KeywordValues>()
    var schools = arrayListOf<KeywordValues>()
}
