package com.beltenor.starcore.models.advertiser.models.chat.addchat

/**
 * Aliases the user package's AddToChatResponse, so both packages parse one shape.
 */
typealias AddToChatResponse = com.beltenor.starcore.models.user.chat.addchat.AddToChatResponse
