package com.beltenor.starcore.models.advertiser.models.dashboard

/**
 * Aliases the AgentProfile nested in the profile package's AgentProfile.
 */
typealias AgentProfile = com.beltenor.starcore.models.advertiser.models.profile.AgentProfile.AgentProfile
