/*
 * Aliases the user package's ChatInfoResponse and ChatInfoData, so both packages share one type
 * each.
 */
package com.beltenor.starcore.models.advertiser.models.chat.infochat

typealias ChatInfoResponse = com.beltenor.starcore.models.user.chat.infochat.ChatInfoResponse

typealias ChatInfoData = com.beltenor.starcore.models.user.chat.infochat.ChatInfoData
