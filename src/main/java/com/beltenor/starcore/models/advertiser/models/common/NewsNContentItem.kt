package com.beltenor.starcore.models.advertiser.models.common

/**
 * Aliases the user package's NewsNContentItem, so both packages parse one shape.
 */
typealias NewsNContentItem = com.beltenor.starcore.models.user.common.NewsNContentItem
