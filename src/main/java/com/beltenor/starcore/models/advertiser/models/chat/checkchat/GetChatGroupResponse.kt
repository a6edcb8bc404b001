package com.beltenor.starcore.models.advertiser.models.chat.checkchat

/**
 * Aliases the user package's GetChatGroupResponse, so both packages parse one shape.
 */
typealias GetChatGroupResponse = com.beltenor.starcore.models.user.chat.checkchat.GetChatGroupResponse
