/*
 * Immutable video entry holding title, url, thumb and view, all as strings.
 */
package com.beltenor.ibilik.model.advertiser

data class YoutubeModel (
    val title : String,
    val url : String,
    val thumb : String,
    val view : String
)
